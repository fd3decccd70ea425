package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz1i2;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;

import java.math.BigDecimal;

import javax.annotation.Nullable;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaAliment;

@Component
public class Alimenty {

  /**
   * At most one alimony record is created per person, holding all creditors and summed amounts.
   */
  public void importuj(WywiadOsoba wo, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty alimenty) {
    if (alimenty == null
            || alimenty.getNaKogo() == null
            || alimenty.getNaKogo().getOsoba().isEmpty()) {
      return;
    }
    // A creditor is kept when it has at least a first surname or a first name.
    Iterable<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba> wierzyciele = FluentIterable.from(alimenty.getNaKogo().getOsoba())
            .filter(osoba -> !pusteDane(osoba.getDanePodstawowe()));
    if (Iterables.isEmpty(wierzyciele)) {
      return;
    }

    WywiadOsobaAliment wa = new WywiadOsobaAliment();
    wa.setWywiad(wo.getWywiad());
    wa.setWywiadOsoba(wo);

    StringBuilder naKogo = new StringBuilder();
    BigDecimal wysokosc = BigDecimal.ZERO;
    BigDecimal zalegle = BigDecimal.ZERO;

    for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba osoba : wierzyciele) {
      Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba.DanePodstawowe danePodstawowe = osoba.getDanePodstawowe();
      // Repeats the filter check on each creditor, so an empty entry never reaches the text.
      if (pusteDane(danePodstawowe)) {
        continue;
      }
      // Creditors are separated by a comma, and a missing surname or first name is written as
      // "null".
      if (naKogo.length() > 0) {
        naKogo.append(", ");
      }
      naKogo.append(danePodstawowe.getNazwisko1());
      if (!Strings.isNullOrEmpty(danePodstawowe.getNazwisko2())) {
        naKogo.append(" ").append(danePodstawowe.getNazwisko2());
      }
      naKogo.append(" ").append(danePodstawowe.getImie1());
      if (!Strings.isNullOrEmpty(danePodstawowe.getImie2())) {
        naKogo.append(" ").append(danePodstawowe.getImie2());
      }

      for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba.SwiadczenieAlimentacjne swiadczenie : osoba.getSwiadczenieAlimentacjne()) {
        // Missing amounts count as zero, so a creditor with no amounts adds nothing to the totals.
        wysokosc = wysokosc.add(MoreObjects.firstNonNull(swiadczenie.getWysokosc(), BigDecimal.ZERO));
        zalegle = zalegle.add(MoreObjects.firstNonNull(swiadczenie.getZalegle(), BigDecimal.ZERO));
      }
    }

    wa.setNaKogo(naKogo.toString());
    wa.setWysokosc(wysokosc);
    wa.setWysokoscZaleglych(zalegle);

    // The record is added on both sides so the interview and the person each reference it.
    wo.getWywiad().getWywiadyOsobaAlimenty().add(wa);
    wo.getWywiadyOsobaAlimenty().add(wa);
  }

  private boolean pusteDane(@Nullable Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba.DanePodstawowe danePodstawowe) {
    return danePodstawowe == null
            || Strings.isNullOrEmpty(danePodstawowe.getNazwisko1()) && Strings.isNullOrEmpty(danePodstawowe.getImie1());
  }
}
