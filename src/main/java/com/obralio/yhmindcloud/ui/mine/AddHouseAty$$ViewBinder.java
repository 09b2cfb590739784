/*
 * Connects the views of the add-house screen to the fields of an AddHouseAty and detaches them
 * again. bind looks up each view by id in the source through the Finder, casts it to the field's
 * type and stores it on the target. It also gives the four picker rows and the confirm text a
 * click listener that forwards to target.onClick. unbind sets every bound field back to null, so
 * it must come after bind and before the target is discarded, and no field may be touched in
 * between.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

/**
 * Generic over T so the same binder also works for subclasses of AddHouseAty, which reach the same
 * package-visible fields.
 */
public class AddHouseAty$$ViewBinder<T extends AddHouseAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_community, "field 'tvCommunity'");
    target.tvCommunity = finder.castView(view, R.id.tv_community, "field 'tvCommunity'");
    // The row's description names both the field and onClick, because this one view feeds a field
    // and a click handler.
    view = finder.findRequiredView(source, R.id.ll_community, "field 'llCommunity' and method 'onClick'");
    target.llCommunity = finder.castView(view, R.id.ll_community, "field 'llCommunity'");
    // Rapid repeated taps are collapsed into one, which keeps a single tap from opening the same
    // picker screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName'");
    target.tvAreaName = finder.castView(view, R.id.tv_area_name, "field 'tvAreaName'");
    view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onClick'");
    target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_building, "field 'tvBuilding'");
    target.tvBuilding = finder.castView(view, R.id.tv_building, "field 'tvBuilding'");
    view = finder.findRequiredView(source, R.id.ll_building, "field 'llBuilding' and method 'onClick'");
    target.llBuilding = finder.castView(view, R.id.ll_building, "field 'llBuilding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_num, "field 'tvHouseNum'");
    target.tvHouseNum = finder.castView(view, R.id.tv_house_num, "field 'tvHouseNum'");
    view = finder.findRequiredView(source, R.id.ll_house, "field 'llHouse' and method 'onClick'");
    target.llHouse = finder.castView(view, R.id.ll_house, "field 'llHouse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group and both radio buttons are bound separately; the activity listens on the
    // group and reads the checked id rather than the buttons.
    view = finder.findRequiredView(source, R.id.rg_type, "field 'rgType'");
    target.rgType = finder.castView(view, R.id.rg_type, "field 'rgType'");
    view = finder.findRequiredView(source, R.id.rb_owner, "field 'rbOwner'");
    target.rbOwner = finder.castView(view, R.id.rb_owner, "field 'rbOwner'");
    view = finder.findRequiredView(source, R.id.rb_no_owner, "field 'rbNoOwner'");
    target.rbNoOwner = finder.castView(view, R.id.rb_no_owner, "field 'rbNoOwner'");
    view = finder.findRequiredView(source, R.id.tv_service_phone, "field 'tvServicePhone'");
    target.tvServicePhone = finder.castView(view, R.id.tv_service_phone, "field 'tvServicePhone'");
    view = finder.findRequiredView(source, R.id.ll_service_phone, "field 'llServicePhone'");
    target.llServicePhone = finder.castView(view, R.id.ll_service_phone, "field 'llServicePhone'");
    view = finder.findRequiredView(source, R.id.ll_owner_info, "field 'llOwnerInfo'");
    target.llOwnerInfo = finder.castView(view, R.id.ll_owner_info, "field 'llOwnerInfo'");
    view = finder.findRequiredView(source, R.id.ll_relation, "field 'llRelation'");
    target.llRelation = finder.castView(view, R.id.ll_relation, "field 'llRelation'");
    view = finder.findRequiredView(source, R.id.et_owner_name, "field 'etOwnerName'");
    target.etOwnerName = finder.castView(view, R.id.et_owner_name, "field 'etOwnerName'");
    // The field name etOwerPhone is used exactly as declared on the target, while the id it comes
    // from is et_owner_phone.
    view = finder.findRequiredView(source, R.id.et_owner_phone, "field 'etOwerPhone'");
    target.etOwerPhone = finder.castView(view, R.id.et_owner_phone, "field 'etOwerPhone'");
    view = finder.findRequiredView(source, R.id.et_owner_relation, "field 'etOwnerRelation'");
    target.etOwnerRelation = finder.castView(view, R.id.et_owner_relation, "field 'etOwnerRelation'");
    // The confirm text shares the same onClick as the picker rows; the activity tells them apart
    // by view id.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvCommunity = null;
    target.llCommunity = null;
    target.tvAreaName = null;
    target.llArea = null;
    target.tvBuilding = null;
    target.llBuilding = null;
    target.tvHouseNum = null;
    target.llHouse = null;
    target.rgType = null;
    target.rbOwner = null;
    target.rbNoOwner = null;
    target.tvServicePhone = null;
    target.llServicePhone = null;
    target.llOwnerInfo = null;
    target.llRelation = null;
    target.etOwnerName = null;
    target.etOwerPhone = null;
    target.etOwnerRelation = null;
    target.tvConfirm = null;
  }
}
