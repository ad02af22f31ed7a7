package com.brarania.wushi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarania.wushi.R;
import com.brarania.wushi.base.BaseActivity;
import com.brarania.wushi.utils.image.ImageLoader;
import com.brarania.wushi.utils.image.ImageOptions;

/**
 * A page titled by "title": type 2 shows "content" as text, type 3 loads "content" as an image.
 * Opened with no extras it shows the research institute's own title and text.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        // A missing title means no extras were given; content is then replaced as well, even when
        // one was passed.
        if (title == null) {
            title = getString(R.string.about_title);
            content = getString(R.string.about_text);
        }
        setTitle(title);
        // Any type other than 3, including a missing one, shows content as text.
        if (getIntent().getIntExtra("type", 2) == 3) {
            ImageView image = findViewById(R.id.about_img);
            image.setVisibility(View.VISIBLE);
            // Radius 0 keeps the corners square; the app icon shows while loading and when the
            // image fails.
            ImageLoader.load(this, new ImageOptions(this, 0), content, image, R.mipmap.ic_app);
        } else {
            ((TextView) findViewById(R.id.about_content)).setText(content);
        }
    }
}
