/*
 * Speaks text on a caller-supplied engine after setting the Chinese locale and the shared speed
 * and pitch fields; QUEUE_ADD appends it behind pending speech.
 */
package library.keystore.utils.tts

import android.speech.tts.TextToSpeech
import java.util.Locale

object SpeechUtil {
    var voice_speed: Float = 1.0f
    var voice_pitch: Float = 0.9f

    /***
     * 阅读文章
     */
    @Synchronized
    fun openAudioFile(mSpeech: TextToSpeech, content: String?) {
        // 设置语音
        mSpeech.language = Locale.CHINESE
        // 设置语速
        mSpeech.setSpeechRate(voice_speed)
        // 设置音调
        mSpeech.setPitch(voice_pitch)
        mSpeech.speak(content, TextToSpeech.QUEUE_ADD, null)

    }
}
