/*
 * Snapshots a MorphButton's enabled flag and progress so that restore can write them back later.
 * restore changes only the values that differ, and updateProgress refreshes just the stored
 * progress.
 */
package unnamed;

import com.lormevan.consumer.lib.MorphButton;

public class MorphButtonState {
  private boolean enabled;
  private int progress;

  public MorphButtonState(MorphButton button){
    this.enabled = button.isEnabled();
    this.progress = button.getProgress();
  }

  public void updateProgress(MorphButton button){
    this.progress = button.getProgress();
  }

  public boolean getEnabled(){
    return enabled;
  }

  public int getProgress(){
    return progress;
  }

  public void restore(MorphButton button){
    // Compares first, so a button that already matches the snapshot is left untouched.
    if(button.getProgress() != this.getProgress()) {
      button.setProgress(this.getProgress());
    }
    if(button.isEnabled() != this.getEnabled()) {
      button.setEnabled(this.getEnabled());
    }
  }
}
