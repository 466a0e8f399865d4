/*
 * Copies an AudioItem's playback fields, using 0 for any null number, and leaves the start and end
 * offsets unset for callers to fill.
 */
package app.media

class AudioItemModel (audioItem: AudioItem) {

    val position: Int
    val duration: Int
    val audioUrl: String?
    val total: Int
    val volume: Int
    var startOffset: Int? = null
    var endOffset: Int? = null

    init {
        duration = audioItem.duration?: 0
        audioUrl = audioItem.url
        position = audioItem.position?:0
        total = audioItem.total?:0
        this.volume = audioItem.volume?:0
    }

}
