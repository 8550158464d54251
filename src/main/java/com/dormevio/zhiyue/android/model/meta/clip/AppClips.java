package com.dormevio.zhiyue.android.model.meta.clip;

import java.util.ArrayList;
import java.util.List;

/** The app's clip list as the server sends it. */
public class AppClips {
    private List<ClipMeta> clips = new ArrayList<>();

    /** The clip with this id, or null when the list has none. */
    public ClipMeta getClip(String id) {
        for (ClipMeta clip : clips) {
            if (clip.getId().equals(id)) {
                return clip;
            }
        }
        return null;
    }
}
