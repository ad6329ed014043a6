/*
 * Opens the media viewer with a MediaEntity extra and checks which of its two views shows. For the
 * video type, the VideoView must get the URL and start playing while the image view is hidden.
 * Type 1 shows the image view instead.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.reportform;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.MediaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayMediaActivityTest {

    private Activity open(int type, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayMediaActivity.class)
                .putExtra("MediaEntity", new MediaEntity(type, url, false, true));
        return Robolectric.buildActivity(PlayMediaActivity.class, intent).setup().get();
    }

    @Test
    public void videoPlaysAndImageShows() {
        Activity activity = open(MediaEntity.TYPE_VIDEO, "http://127.0.0.1:18080/r.mp4");
        VideoView video = activity.findViewById(R.id.video_media);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_media).getVisibility());
        assertEquals("http://127.0.0.1:18080/r.mp4", shadowOf(video).getVideoURIString());
        // The shadow records the URI given to the VideoView and that playback was started.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

        // Type 1 selects the image view instead of the video view.
        activity = open(1, "http://127.0.0.1:18080/t.jpg");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_media).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.video_media).getVisibility());
    }
}
