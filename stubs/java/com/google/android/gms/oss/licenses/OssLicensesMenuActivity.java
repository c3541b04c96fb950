// Stand-in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity (Play Services OSS licenses, not
// served by the registry): a screen titled by the "title" extra that lists the open source licenses
// found in the app's assets (licenses.txt), or says that none are bundled.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class OssLicensesMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) setTitle(title);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText(readLicenses());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }

    private String readLicenses() {
        try (InputStream in = getAssets().open("licenses.txt")) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "同梱されているライセンス情報はありません。";
        }
    }
}
