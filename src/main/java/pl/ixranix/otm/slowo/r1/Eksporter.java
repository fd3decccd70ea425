package pl.ixranix.otm.slowo.r1;

import com.google.common.collect.ImmutableList;

import java.util.List;

import pl.ixranix.otm.slownik.r1.Slownik;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Wartosc;

/**
 * Maps an r1 dictionary into the immutable exchange model, mirroring Importer field by field.
 */
public class Eksporter {

  private final Slownik slownik;

  public Eksporter(Slownik slownik) {
    this.slownik = slownik;
  }
  
  public pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik eksportuj() {
    return slownik(slownik);
  }

  private pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik slownik(Slownik slownik) {
    return new pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik(
        identyfikator(slownik),
        nazwa(slownik),
        (List) slownik.getPozycje().stream().map(this::pozycja).collect(ImmutableList.toImmutableList())
    );
  }
  
  private pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik.Identyfikator identyfikator(Slownik slownik) {
    return new pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik.Identyfikator(
      pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik.Identyfikator.Obszar.valueOf(slownik.getIdentyfikator().getObszar().name()),
      pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik.Identyfikator.Typ.valueOf(slownik.getIdentyfikator().getTyp().name()),
      slownik.getIdentyfikator().getNumer()
    );
  }
  
  private String nazwa(Slownik slownik) {
    return slownik.getNazwa();
  }
  
  /**
   * Recurses into child positions, so nesting depth is bounded only by the source tree and the
   * stack.
   */
  private Pozycja pozycja(pl.ixranix.otm.slownik.r1.Pozycja pozycja) {
    return new Pozycja(
      pozycja.getKod(),
      Pozycja.Typ.valueOf(pozycja.getTyp().name()),
      (List) pozycja.getWartosci().stream().map(this::wartosc).collect(ImmutableList.toImmutableList()),
      (List) pozycja.getPozycje().stream().map(this::pozycja).collect(ImmutableList.toImmutableList())
    );
  }
  
  private Wartosc wartosc(pl.ixranix.otm.slownik.r1.Wartosc wartosc) {
    return new Wartosc(
      wartosc.getData(),
      wartosc.getKod(),
      wartosc.getOpis()
    );
  }
}
