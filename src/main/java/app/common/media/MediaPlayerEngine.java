package app.common.media;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The video player's engine: JZVideo's media interface over android.media.MediaPlayer.
 */
public class MediaPlayerEngine extends JZMediaSystem {

    public MediaPlayerEngine(Jzvd jzvd) {
        super(jzvd);
    }
}
