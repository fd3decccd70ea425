package pl.ixranix.pomost.module.lista.form;

public class PrzelewElektronicznyFormObject {

  /**
   * Copies the Parametry reference, not its contents, so target and source share one object
   * afterwards.
   */
  public static PrzelewElektronicznyForm assign(PrzelewElektronicznyForm target, PrzelewElektronicznyForm source) {
    target.setParametry(source.getParametry());
    return target;
  }

}
