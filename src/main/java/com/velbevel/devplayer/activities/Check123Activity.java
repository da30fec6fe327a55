/*
 * Fills a message view with text decoded from a fixed Base64 string as UTF-8, and a link view with
 * a fixed store listing address; there are no listeners or observers.
 */
package com.velbevel.devplayer.activities;

import android.util.Base64;

import com.google.android.material.internal.k_2;

import app.databinding.Check123Binding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.ui.BaseBindingActivity;
import app.ui.Check123Inflater;

public final class Check123Activity extends BaseBindingActivity {
    
    public Check123Activity() {
        super(Check123Inflater.INSTANCE);
    }
    
    @Override
    public final void setupListeners() {}
    
    @Override
    public final void setupObservers() {}
    
    @Override
    public final void setupViews() {
        Check123Binding binding = (Check123Binding) getBinding();
        String decoded;
        try {
            String base64 = "VGhpcyBhcHAgaXMgbm90IG9yaWduYWwgQXBwbGljYXRpb24=";
            // Flag 0 is Base64.DEFAULT. A malformed string throws IllegalArgumentException, which
            // is caught below, and the message is then left empty.
            byte[] bytes = Base64.decode(base64, 0);
            k_2.n(bytes, "dataReceive");
            Charset utf8 = StandardCharsets.UTF_8;
            k_2.n(utf8, "UTF_8");
            decoded = new String(bytes, utf8);
        } catch (Exception e) {
            e.printStackTrace();
            decoded = "";
        }
        binding.messageText.setText(decoded);
        
        String link = "https://play.google.com/store/apps/details?id=com.velbevel.kobralive&hl=en";
        binding.linkText.setText(link);
    }
}
