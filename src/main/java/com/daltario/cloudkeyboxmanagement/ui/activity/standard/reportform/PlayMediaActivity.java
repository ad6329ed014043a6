/*
 * Full-screen viewer for one MediaEntity passed in the launching Intent under "MediaEntity": a
 * video is streamed into the VideoView and started at once, and any other type is loaded as an
 * image through the Glide helper.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.reportform;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.MediaEntity;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.base.BaseActivity;
import com.daltario.cloudkeyboxmanagement.utils.glide.GlideImgManager;

/**
 * 播放视频/放大显示图片（"MediaEntity"）
 */
public class PlayMediaActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_play_media;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        setToolBar(findViewById(R.id.toolbar), "");
        MediaEntity media = (MediaEntity) getIntent().getSerializableExtra("MediaEntity");
        // Without the extra nothing is loaded, and the views keep the state the layout gives them.
        if (media == null) {
            return;
        }
        ImageView ivImg = findViewById(R.id.iv_media);
        VideoView videoView = findViewById(R.id.video_media);
        if (media.getType() == MediaEntity.TYPE_VIDEO) {
            ivImg.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoURI(Uri.parse(media.getUrl()));
            videoView.start();
        } else {
            // Any type other than TYPE_VIDEO is treated as an image, and view visibilities are
            // left as the layout sets them.
            GlideImgManager.getLoadImgCache(this, media.getUrl(), ivImg, null);
        }
    }
}
