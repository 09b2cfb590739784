/*
 * Shows a swipeable gallery of the images passed in the launching intent. initData copies the
 * "pic" list and the "change" start index from the extras. It then gives the ViewPager an adapter
 * that builds one image view per page and keeps the "n/total" counter in step with the selected
 * page. Tapping any image closes the screen.
 */
package com.obralio.yhmindcloud.ui.commonality;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.Simple;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图：pic 图片列表（Simple 的 remark 为地址），change 起始位置
 */
public class ShowBigImageAty extends BaseAty {
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.tv_num)
    TextView tvNum;

    List<Simple> list;
    /**
     * Zero-based start page; stays 0 when no extras are passed.
     */
    int change = 0;

    @Override
    public int getLayoutId() {
        return R.layout.show_big_image_aty;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        if (getIntent().getExtras() != null) {
            // Whenever extras exist, "pic" must be present as a serializable List of Simple.
            list.addAll((List<Simple>) getIntent().getExtras().getSerializable("pic"));
            change = getIntent().getExtras().getInt("change");
        }
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the view itself, since instantiateItem returns that
                // view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new view is created on each instantiation and destroyItem removes it, so the
                // container holds only the pages the ViewPager keeps.
                SimpleDraweeView simpleDraweeView = new SimpleDraweeView(ShowBigImageAty.this);
                simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                // The image address is read from remark.
                simpleDraweeView.setImageURI(list.get(position).getRemark());
                simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                container.addView(simpleDraweeView);
                return simpleDraweeView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Turns the zero-based position into a one-based counter: page 0 of 5 shows "1/5".
                tvNum.setText((position + 1) + "/" + list.size());
            }
        });
        viewpager.setCurrentItem(change);
        // Set directly because the page listener may not fire for the start page, for example when
        // change is 0 and the pager is already on page 0.
        tvNum.setText((change + 1) + "/" + list.size());
    }

    @Override
    public void requestData() {

    }
}
