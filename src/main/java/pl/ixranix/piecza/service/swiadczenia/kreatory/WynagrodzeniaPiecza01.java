package pl.ixranix.piecza.service.swiadczenia.kreatory;

import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Map;

import org.springframework.stereotype.Component;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.piecza.service.swiadczenia.KreatorSwiadczenia;
import pl.ixranix.piecza.service.swiadczenia.KreatorSwiadczeniaContainer;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Swiadczenie;

@Component
public class WynagrodzeniaPiecza01 extends CommonKreator implements KreatorSwiadczenia {

  private static BigDecimal MINIMALNE_WYNAGRODZENIE = BigDecimal.valueOf(2000);

  /**
   * Fills the container with the minimum pay as own funds and zero co-funding. Both lists hold a
   * single matching entry.
   */
  @Override
  public KreatorSwiadczeniaContainer kreuj(Decyzja decyzja) {
    KreatorSwiadczeniaContainer kontener = super.kreujKontener(decyzja);
    kontener.setKod(Swiadczenie.Kod.WYNAGRODZENIE_PIECZA_01);
    kontener.setKwotaWlasne(MINIMALNE_WYNAGRODZENIE);
    kontener.setKwotaDofinansowania(BigDecimal.ZERO);
    kontener.setKwotyWlasne(ImmutableList.of(MINIMALNE_WYNAGRODZENIE));
    kontener.setKwotyDofinansowania(ImmutableList.of(BigDecimal.ZERO));
    // The period starts on the first day of the application's month. For example, an application
    // dated 2020-03-17 gives 2020-03-01.
    LocalDate dataWniosku = LocalDates.from(decyzja.getWniosek().getData());
    kontener.setDataOd(dataWniosku.with(TemporalAdjusters.firstDayOfMonth()));
    return kontener;
  }

  @Override
  public Map<String, String> bledy(KreatorSwiadczeniaContainer kontener) {
    Map<String, String> errors = super.bledy(kontener);
    // Exactly 2000 passes and only a lower amount fails. The message repeats the number, so change
    // it together with the constant.
    if (kontener.getKwotaWlasne().compareTo(MINIMALNE_WYNAGRODZENIE) < 0) {
      errors.put("kreatorSwiadczeniaContainer.kwotaWlasne", "Wynagrodzenie dla rodziny zastępczej zawodowej nie może być niższe niż 2000zł miesięcznie.");
    }
    return errors;
  }

}
