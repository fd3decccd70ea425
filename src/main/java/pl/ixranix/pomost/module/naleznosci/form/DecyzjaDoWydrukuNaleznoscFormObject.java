package pl.ixranix.pomost.module.naleznosci.form;

public class DecyzjaDoWydrukuNaleznoscFormObject {

  /**
   * Shallow copy of both fields. The decision object ends up shared, not duplicated.
   */
  public static DecyzjaDoWydrukuNaleznoscForm assign(DecyzjaDoWydrukuNaleznoscForm target, DecyzjaDoWydrukuNaleznoscForm source) {
    target.setDecyzjaDoWydrukuNaleznosc(source.getDecyzjaDoWydrukuNaleznosc());
    target.setIdDecyzji(source.getIdDecyzji());
    return target;
  }
}
