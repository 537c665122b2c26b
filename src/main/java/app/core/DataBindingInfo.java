/*
 * Empty class whose only role is to carry the BindingBuildInfo annotation for the data binding
 * library.
 */
package app.core;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {

  public DataBindingInfo() {
  }
}
