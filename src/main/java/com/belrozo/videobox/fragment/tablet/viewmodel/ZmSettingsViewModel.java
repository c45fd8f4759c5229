package com.belrozo.videobox.fragment.tablet.viewmodel;

import androidx.lifecycle.j0;

import us.zoom.libtools.lifecycle.viewmodel.ZmBaseViewModel;

public class ZmSettingsViewModel extends ZmBaseViewModel {

  private final j0<Integer> indexData = new j0<>();

  private final j0<Boolean> optionOne = new j0<>();

  private final j0<Boolean> optionTwo = new j0<>();

  private final j0<Boolean> optionThree = new j0<>();

  public j0<Boolean> getOptionOne() {
    return optionOne;
  }

  /**
   * The position is stored as given, with no range check.
   */
  public void setIndex(int position) {
    indexData.setValue(position);
  }

  public j0<Boolean> getOptionTwo() {
    return optionTwo;
  }

  public j0<Integer> getIndex() {
    return indexData;
  }

  public j0<Boolean> getOptionThree() {
    return optionThree;
  }

  @Override
  public String getTag() {
    return "ZmSettingsViewModel";
  }

  /**
   * An option that was never set holds null, and the first toggle makes it false rather than true.
   * toggleOptionTwo and toggleOptionThree follow the same rule.
   */
  public void toggleOptionOne() {
    Boolean flag = optionOne.getValue();
    if (null == flag) {
      optionOne.setValue(false);
    } else {
      optionOne.setValue(!flag);
    }
  }

  public void toggleOptionTwo() {
    Boolean flag = optionTwo.getValue();
    if (null == flag) {
      optionTwo.setValue(false);
    } else {
      optionTwo.setValue(!flag);
    }
  }

  public void toggleOptionThree() {
    Boolean flag = optionThree.getValue();
    if (null == flag) {
      optionThree.setValue(false);
    } else {
      optionThree.setValue(!flag);
    }
  }
}
