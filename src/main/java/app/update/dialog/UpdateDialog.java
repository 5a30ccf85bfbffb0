/*
 * Offers an update. The dialog shows the version name and notes from an UpdateBean. On confirm it
 * passes the bean to the UpdateListener; on decline it just closes.
 */
package app.update.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorromex.baselib.common.update.bean.UpdateBean;
import com.dorromex.weather.R;
import com.dorromex.weather.databinding.DialogAppUpBinding;

/**
 * 版本更新弹窗：显示新版本的版本名和更新内容，"立即更新"交给 {@link UpdateListener} 下载，"暂不更新"关闭弹窗
 */
public class UpdateDialog extends Dialog {
    private final UpdateBean bean;
    private final UpdateListener listener;

    public UpdateDialog(@NonNull Activity activity, UpdateBean bean, UpdateListener listener) {
        super(activity, R.style.Re);
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogAppUpBinding binding = DialogAppUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The formatted title and the update notes are joined by a line break in one text view.
        binding.textView.setText(getContext().getString(R.string.update_title, bean.getVersionName()) + "\n" + bean.getContent());
        binding.imageView2.setOnClickListener(v -> {
            // The dialog closes before the bean is handed on, so the download starts with the
            // dialog already gone.
            dismiss();
            listener.onUpdate(bean);
        });
        binding.imageView3.setOnClickListener(v -> dismiss());
    }
}
