/*
 * Logs whether a TextToSpeech engine initialized by comparing the status code with SUCCESS.
 */
package library.keystore.utils.tts

import android.speech.tts.TextToSpeech
import android.util.Log

@Suppress("DEPRECATED_IDENTITY_EQUALS")
class TTSListener : TextToSpeech.OnInitListener {
    override fun onInit(i: Int) {
        // On non-null Int, === compares values, hence the suppression.
        if (i === TextToSpeech.SUCCESS) {
            Log.i("TTS", "onInit: TTS引擎初始化成功")
        } else {
            Log.i("TTS", "onInit: TTS引擎初始化失败")
        }
    }
}
