/*
 * Keeps a selected position and three on/off flags as LiveData that observers can watch. setIndex
 * pushes a new position, and each toggle method reads its flag's current value and posts the
 * opposite one. Observers get the same LiveData objects from the getters, so any value set here
 * reaches them.
 */
package com.belrozo.videobox.fragment.tablet.viewmodel;

import androidx.lifecycle.MutableLiveData;

import us.zoom.libtools.lifecycle.viewmodel.ZmBaseViewModel;

public class ZmSettingsViewModel extends ZmBaseViewModel {

  private final MutableLiveData<Integer> indexData = new MutableLiveData<>();

  private final MutableLiveData<Boolean> optionOne = new MutableLiveData<>();

  private final MutableLiveData<Boolean> optionTwo = new MutableLiveData<>();

  private final MutableLiveData<Boolean> optionThree = new MutableLiveData<>();

  public MutableLiveData<Boolean> getOptionOne() {
    return optionOne;
  }

  public void setIndex(int position) {
    indexData.setValue(position);
  }

  public MutableLiveData<Boolean> getOptionTwo() {
    return optionTwo;
  }

  public MutableLiveData<Integer> getIndex() {
    return indexData;
  }

  public MutableLiveData<Boolean> getOptionThree() {
    return optionThree;
  }

  @Override
  public String getTag() {
    return "ZmSettingsViewModel";
  }

  /**
   * A flag that was never set reads as null, so the first toggle sets it to false rather than
   * true; after that it alternates.
   */
  public void toggleOptionOne() {
    Boolean flag = optionOne.getValue();
    if (null == flag) {
      optionOne.setValue(false);
    } else {
      optionOne.setValue(!flag);
    }
  }

  /**
   * Same null-then-false rule as toggleOptionOne, applied to optionTwo.
   */
  public void toggleOptionTwo() {
    Boolean flag = optionTwo.getValue();
    if (null == flag) {
      optionTwo.setValue(false);
    } else {
      optionTwo.setValue(!flag);
    }
  }

  /**
   * Same null-then-false rule as toggleOptionOne, applied to optionThree.
   */
  public void toggleOptionThree() {
    Boolean flag = optionThree.getValue();
    if (null == flag) {
      optionThree.setValue(false);
    } else {
      optionThree.setValue(!flag);
    }
  }
}
