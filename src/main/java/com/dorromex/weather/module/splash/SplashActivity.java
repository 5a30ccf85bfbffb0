package com.dorromex.weather.module.splash;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorromex.weather.R;
import com.dorromex.weather.databinding.DialogWeatherAgreementBinding;

/**
 * <p>
 * 启动页：首次启动先同意用户协议，然后进入首页
 */
public class SplashActivity extends AppCompatActivity {
    private static final String SP_NAME = "sp_yun_yuan_weather";
    private static final String KEY_AGREED = "sp_key_agreement_agreed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.E0);
        SharedPreferences sp = getSharedPreferences(SP_NAME, MODE_PRIVATE);
        if (sp.getBoolean(KEY_AGREED, false)) {
            openHomepage();
        } else {
            showAgreement(sp);
        }
    }

    private void showAgreement(SharedPreferences sp) {
        DialogWeatherAgreementBinding binding = DialogWeatherAgreementBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.Re);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        binding.thirdButton.setVisibility(View.GONE);
        binding.firstButton.setOnClickListener(v -> {
            sp.edit().putBoolean(KEY_AGREED, true).apply();
            dialog.dismiss();
            openHomepage();
        });
        binding.secondButton.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    private void openHomepage() {
        ARouter.getInstance().build("/weather/homepage").navigation(this);
        finish();
    }
}
