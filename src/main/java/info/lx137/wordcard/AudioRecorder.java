/*
 * Wraps one MediaRecorder for a single microphone take. A caller makes a new instance, then calls
 * setPath, prepare and start, and later stopRecording and release, in that order, because
 * MediaRecorder throws when its calls come out of state order.
 */
package info.lx137.wordcard;

import android.media.MediaRecorder;

import java.io.IOException;

/**
 * Records the microphone to a .3gp file through MediaRecorder. Each recording takes a new instance,
 * since release() ends the one before.
 */
final class AudioRecorder {
	final MediaRecorder recorder = new MediaRecorder();

	/** The flag is not used: every recording gets its own MediaRecorder. */
	static AudioRecorder getInstance(Boolean flag) {
		return new AudioRecorder();
	}

	void setPath(String path) {
		// MediaRecorder needs the source first, then the format, and only then the encoder and
		// output file.
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		recorder.setOutputFile(path);
	}

	void prepare() throws IOException {
		recorder.prepare();
	}

	void start() {
		recorder.start();
	}

	void stopRecording() {
		recorder.stop();
	}

	void release() {
		recorder.release();
	}
}
