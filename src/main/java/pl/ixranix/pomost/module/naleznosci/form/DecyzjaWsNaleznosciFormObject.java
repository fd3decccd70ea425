package pl.ixranix.pomost.module.naleznosci.form;

public class DecyzjaWsNaleznosciFormObject {

  /**
   * Shallow copy of every field this helper knows. A field added to the form but not listed here
   * is left untouched by reset-style copies.
   */
  public static DecyzjaWsNaleznosciForm assign(DecyzjaWsNaleznosciForm target, DecyzjaWsNaleznosciForm source) {
    target.setDecyzjaWsNaleznosci(source.getDecyzjaWsNaleznosci());
    target.setData(source.getData());
    target.setIdSzablonu(source.getIdSzablonu());
    target.setIdNaleznosci(source.getIdNaleznosci());
    target.setIdWzoruDecyzji(source.getIdWzoruDecyzji());
    target.setNaleznosciSumaAll(source.getNaleznosciSumaAll());
    target.setNaleznosciSumaCe(source.getNaleznosciSumaCe());
    target.setNaleznosciSumaWl(source.getNaleznosciSumaWl());
    return target;
  }
}
