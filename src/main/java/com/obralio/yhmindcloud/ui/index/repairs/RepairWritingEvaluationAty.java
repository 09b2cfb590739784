/*
 * Lets the user rate an item named by the "id" extra and comment on it. The rating bar keeps star
 * up to date. Tapping the right-hand text checks that the comment is not empty, then sends id,
 * star and the text with code 0. onSuccess for code 0 shows a toast and closes the screen.
 * requestData loads nothing.
 */
package com.obralio.yhmindcloud.ui.index.repairs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.Toolkit;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.http.Matter;
import com.obralio.yhmindcloud.view.RatingBar;

import okhttp3.Call;
import okhttp3.Response;

public class RepairWritingEvaluationAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.ratingbar)
    RatingBar ratingbar;
    @Bind(R.id.et_content)
    EditText etContent;
    /**
     * Defaults to 5, so submitting without touching the bar sends 5.
     */
    int star = 5;
    /**
     * Stays empty when the intent has no extras; if extras exist without "id", getString returns
     * null.
     */
    String mid = "";

    @Override
    public int getLayoutId() {
        return R.layout.repair_writing_evaluation_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("写评论");
        tvRight.setText("提交");
        tvRight.setVisibility(View.VISIBLE);
        ratingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The cast drops any fraction, so 3.5 becomes 3.
                star = (int) ratingCount;
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                showToast("提交成功");
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }


    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                String mcontent = etContent.getText().toString().trim();
                // The text is trimmed first, so whitespace-only input counts as empty and no
                // request is sent.
                if (Toolkit.isEmpty(mcontent)) {
                    showToast("随便说的什么");
                    etContent.requestFocus();
                    return;
                }
                showLoadingDialog("");
                // star goes as a string, for example "5".
                new Matter().evaluation(mid, star + "", mcontent, this, 0);
                break;
        }
    }
}
