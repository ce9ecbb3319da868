package my.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of team_layout_exit_app, the picture shown while the app exits.
 */
public abstract class TeamLayoutExitAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgSplashAdx;

  /**
   * bgSplashAdx is the only view in the layout with an id.
   */
  protected TeamLayoutExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgSplashAdx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSplashAdx = bgSplashAdx;
  }
}
