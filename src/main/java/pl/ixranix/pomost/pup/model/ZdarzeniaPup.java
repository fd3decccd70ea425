package pl.ixranix.pomost.pup.model;

import java.util.List;

import javax.annotation.Nonnull;

public class ZdarzeniaPup {

  private int uwzglednione;
  private int odrzucone;
  private List<OsobaPup> osoby;

  /**
   * The list is stored as given, not copied, so later changes by the caller show through getOsoby.
   */
  public ZdarzeniaPup(int uwzglednione, int odrzucone, @Nonnull List<OsobaPup> osoby) {
    this.uwzglednione = uwzglednione;
    this.odrzucone = odrzucone;
    this.osoby = osoby;
  }

  public int getUwzglednione() {
    return uwzglednione;
  }

  public int getOdrzucone() {
    return odrzucone;
  }

  public List<OsobaPup> getOsoby() {
    return osoby;
  }
}
