package pl.ixranix.pomost.module.naleznosci.form;

public class TytulWykonawczyFormObject {

  /**
   * Shallow copy of all sixteen fields. TytulWykonawczy and Pismo are shared by reference, and any
   * new field must be listed here to take part in reset.
   */
  public static TytulWykonawczyForm assign(TytulWykonawczyForm target, TytulWykonawczyForm source) {
    target.setTytul(source.getTytul());
    target.setDataRejestracji(source.getDataRejestracji());
    target.setNumer(source.getNumer());
    target.setUrzadSkarbowy(source.getUrzadSkarbowy());
    target.setDataDoreczenia(source.getDataDoreczenia());
    target.setIluPozycyjny(source.getIluPozycyjny());
    target.setOpis(source.getOpis());
    target.setKwota(source.getKwota());
    target.setIdDecyzji(source.getIdDecyzji());
    target.setIdUpomnienia(source.getIdUpomnienia());
    target.setIdNaleznosci(source.getIdNaleznosci());
    target.setCzyOdsetki(source.getCzyOdsetki());
    target.setNazwaWierzyciela(source.getNazwaWierzyciela());
    target.setNipWierzyciela(source.getNipWierzyciela());
    target.setRachunekWierzyciela(source.getRachunekWierzyciela());
    target.setPismo(source.getPismo());
    return target;
  }
}
