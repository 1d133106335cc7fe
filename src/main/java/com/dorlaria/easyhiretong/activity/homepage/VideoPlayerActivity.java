/*
 * Plays one video, with a cover image shown over it. onCreate loads the bgPic extra into the
 * cover, attaches playback controls and a prepared listener that hides the cover, then starts the
 * url extra if one was given. onPause pauses playback, and onDestroy stops it before the base
 * class tears down.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;

/**
 * Plays an activity's video (extras title, url, bgPic): the cover shows until the video starts.
 */
public class VideoPlayerActivity extends BaseActivity {

    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.iv_cover)
    ImageView ivCover;

    @Override
    public int setBaseView() {
        return R.layout.activity_video_player;
    }

    @Override
    public String setTitleText() {
        // A missing title extra gives an empty title rather than null.
        String title = getIntent().getStringExtra("title");
        return title == null ? "" : title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The cover loads before any path is set, so it shows even when no url was passed.
        GlideUtil.ShowImage(mContext, getIntent().getStringExtra("bgPic"), ivCover);
        videoView.setMediaController(new MediaController(this));
        // Hides the cover only once the player is ready, so the user never sees a blank view while
        // the video loads.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                ivCover.setVisibility(View.GONE);
            }
        });
        // 活动详情未加载完时点击播放，没有视频地址
        if (TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            ToastUtils.showToast("暂无视频");
            // Stops here with the cover still shown and nothing playing.
            return;
        }
        videoView.setVideoPath(getIntent().getStringExtra("url"));
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses so playback does not continue while the activity is in the background.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Stops playback and releases the player before the base class's destroy work.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
