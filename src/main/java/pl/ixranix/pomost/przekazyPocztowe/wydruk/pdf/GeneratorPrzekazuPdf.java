package pl.ixranix.pomost.przekazyPocztowe.wydruk.pdf;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.i18n.Kwota;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.przekazyPocztowe.oplata.KalkulatorOplatyZaPrzekaz;
import pl.ixranix.pomost.przekazyPocztowe.oplata.ParametryObliczen;
import pl.ixranix.pomost.przekazyPocztowe.oplata.Przekaz;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzekazow;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Writes one A4 PDF per list, with three money-order slips per page, under the repository's
 * transfer directory in a subfolder named after today's date.
 */
@Component
@Scope("prototype")
public class GeneratorPrzekazuPdf {

  @Autowired
  private DaneUzytkownikaService daneUzytkownikaService;
  @Autowired
  private KalkulatorOplatyZaPrzekaz kalkulatorOplatyZaPrzekaz;
  @Autowired
  private RepozytoriumPrzekazow repozytoriumPrzekazow;

  public void generuj(Lista lista, TypGenerowania typ) throws DocumentException, IOException {
    List<PozycjaPrzekazu> pozycjeDoWydruku = pozycjeDoWydruku(lista, typ);
    generuj(lista, pozycjeDoWydruku);
  }

  private void generuj(Lista lista, List<PozycjaPrzekazu> listaPrzekazow) throws DocumentException, IOException {
    // CP1250 covers Polish diacritics in the printed text, and the font is embedded in the PDF.
    BaseFont bf = BaseFont.createFont(BaseFont.TIMES_ROMAN, BaseFont.CP1250, BaseFont.EMBEDDED);
    Document document = new Document(PageSize.A4);

    // The stream is closed by try-with-resources after document.close() has flushed the writer.
    try (FileOutputStream plikPdfStream = plikPdfStream(lista.getNumer())) {
      PdfWriter writer = PdfWriter.getInstance(document, plikPdfStream);
      document.open();
      PdfContentByte canvas = writer.getDirectContent();
      canvas.beginText();
      canvas.setFontAndSize(bf, 10);

      int numerPozycji = 0;
      for (PozycjaPrzekazu p : listaPrzekazow) {
        numerPozycji += 1;
        drukujPozycje(canvas, numerPozycji, p);
        // po trzech przekazach nowa strona
        if (numerPozycji % 3 == 0) {
          canvas.endText();
          document.newPage();
          canvas.beginText();
          canvas.setFontAndSize(bf, 10);
        }
      }

      canvas.endText();
      document.close();

    } catch (Exception e) {
      throw e;
    }
  }

  private List<PozycjaPrzekazu> pozycjeDoWydruku(Lista lista, TypGenerowania typ) {
    // The list date is used as the calculation date for every slip's fee.
    LocalDate naDzien = LocalDates.from(lista.getData());

    switch (typ) {
      case JEDNA_OSOBA_JEDEN_PRZEKAZ:
        // Items belonging to the same person are summed into a single slip.
        return sumowanePozycje(lista.getPozycjeListy(), naDzien);
      case JEDNA_POZYCJA_LISTY_JEDEN_PRZEKAZ:
        // Each list item becomes its own slip, in the iteration order of the Set.
        return zwyklePozycje(lista.getPozycjeListy(), naDzien);
      default:
        throw new IllegalArgumentException("Nie zaimplementowano dla '" + typ + "'");
    }
  }

  private List<PozycjaPrzekazu> zwyklePozycje(Set<PozycjaListy> pozycje, LocalDate naDzien) {
    DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika();
    return pozycje.stream().map(p -> new PozycjaPrzekazu(kalkulatorOplatyZaPrzekaz, p, du, naDzien)).collect(Collectors.toList());
  }

  private List<PozycjaPrzekazu> sumowanePozycje(Set<PozycjaListy> pozycje, LocalDate naDzien) {
    DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika();
    ListMultimap<Osoba, PozycjaListy> multimap = ArrayListMultimap.create();
    for (PozycjaListy p : pozycje) {
      multimap.put(p.getHarmonogram().getOsoba(), p);
    }

    List<PozycjaPrzekazu> listaPrzekazow = Lists.newArrayList();

    // Grouping relies on Osoba equals/hashCode. Each person yields one slip, and the order follows
    // the multimap's key iteration.
    for (Osoba o : multimap.keySet()) {
      PozycjaPrzekazu przekaz = new PozycjaPrzekazu(kalkulatorOplatyZaPrzekaz, multimap.get(o), du, naDzien);
      listaPrzekazow.add(przekaz);
    }

    return listaPrzekazow;
  }

  private FileOutputStream plikPdfStream(String nazwa) {
    // Characters that are not allowed in file names are replaced with "_". A second run on the
    // same day with the same list number targets the same file.
    String nazwaPliku = nazwa.replaceAll("[\\\\/:*?\"<>|]", "_");
    String rozszerzenie = ".pdf";
    Path ścieżka = repozytoriumPrzekazow.katalog().resolve(LocalDate.now().toString()).resolve(nazwaPliku + rozszerzenie);
    // The date folder is created if it is missing. The mkdirs result is not checked, so a failure
    // only shows up when the stream is opened.
    ścieżka.toFile().getParentFile().mkdirs();
    try {
      return new FileOutputStream(ścieżka.toFile());
    } catch (FileNotFoundException e) {
      throw new RuntimeException(e);
    }
  }

  private void drukujPozycje(PdfContentByte canvas, int numerPozycji, PozycjaPrzekazu p) {
    float offsetPozycji = offsetPozycji(numerPozycji);

    String tekstZa = String.format("Świadczenie PS za %s/%s", p.getZaOkres().getYear(), p.getZaOkres().getMonthValue());

    canvas.showTextAligned(0, tekstZa, mmToPx(43), mmToPx(275 - offsetPozycji), 0);
    // Each value is printed twice, at two separate positions within the same slip.
    canvas.showTextAligned(0, tekstZa, mmToPx(130), mmToPx(280 - offsetPozycji), 0);

    canvas.showTextAligned(0, p.getKwotaZl(), mmToPx(89), mmToPx(263 - offsetPozycji), 0);
    canvas.showTextAligned(0, p.getKwotaGr(), mmToPx(112), mmToPx(263 - offsetPozycji), 0);
    canvas.showTextAligned(0, p.getKwotaSlownie(), mmToPx(50), mmToPx(255 - offsetPozycji), 0);
    canvas.showTextAligned(0, p.getKwotaZl(), mmToPx(145), mmToPx(258 - offsetPozycji), 0);
    canvas.showTextAligned(0, p.getKwotaGr(), mmToPx(170), mmToPx(258 - offsetPozycji), 0);
    canvas.showTextAligned(0, p.getKwotaPrzekaz(), mmToPx(113), mmToPx(280 - offsetPozycji), 0);

    canvas.showTextAligned(0, p.getAdresLinia1(), mmToPx(50), mmToPx(240 - offsetPozycji), 0);
    canvas.showTextAligned(0, p.getAdresLinia2(), mmToPx(50), mmToPx(235 - offsetPozycji), 0);
    canvas.showTextAligned(0, p.getAdresLinia3(), mmToPx(50), mmToPx(230 - offsetPozycji), 0);

    canvas.showTextAligned(0, p.getAdresLinia1(), mmToPx(130), mmToPx(235 - offsetPozycji), 0);
    canvas.showTextAligned(0, p.getAdresLinia2(), mmToPx(130), mmToPx(230 - offsetPozycji), 0);
    canvas.showTextAligned(0, p.getAdresLinia3(), mmToPx(130), mmToPx(225 - offsetPozycji), 0);
  }

  // przesunięcie pionowe (w mm) przekazu na stronie mieszczącej trzy przekazy
  private float offsetPozycji(int numerPozycji) {
    float offsetPozycji;
    // numerPozycji must be positive; a negative value leaves a negative remainder and reaches the
    // exception. Slot 1 sits at 0 mm, slot 2 at 105 mm and slot 3 at 210 mm, so item 4 wraps to
    // offset 0 on the next page.
    if (numerPozycji % 3 == 0) {
      offsetPozycji = 210f;
    } else if (numerPozycji % 3 == 1) {
      offsetPozycji = 0f;
    } else if (numerPozycji % 3 == 2) {
      offsetPozycji = 105f;
    } else {
      throw new IllegalArgumentException();
    }
    return offsetPozycji;
  }

  // szerokość A4: 210 mm = 595 pt
  private float mmToPx(float mm) {
    // For example, 105 mm gives 297.5 pt.
    return (mm * 595f) / 210f;
  }

  public enum TypGenerowania {
    JEDNA_OSOBA_JEDEN_PRZEKAZ, JEDNA_POZYCJA_LISTY_JEDEN_PRZEKAZ
  }

  public static class PozycjaPrzekazu {

    private String kwotaZl;
    private String kwotaGr;
    private String kwotaSlownie;
    private String kwotaPrzekaz;
    private String adresLinia1;
    private String adresLinia2;
    private String adresLinia3;
    private LocalDate zaOkres;

    /**
     * The collection must not be empty, because the name, address and period are taken from its
     * first element only. Null amounts are skipped in the sum, so an all-null group prints 0.00.
     */
    public PozycjaPrzekazu(KalkulatorOplatyZaPrzekaz kalkulator, Collection<PozycjaListy> pozycje, DaneUzytkownika du, LocalDate naDzien) {

      BigDecimal kwota = NumberUtils.ZERO_2;
      for (PozycjaListy p : pozycje) {
        kwota = suma(kwota, p.getHarmonogram().getKwota(), p.getHarmonogram().getKwotaCentralna());
      }

      PozycjaListy p = Iterables.getFirst(pozycje, null);
      pozycjaPrzekazu(kalkulator, p, du, kwota, naDzien);
    }

    public PozycjaPrzekazu(KalkulatorOplatyZaPrzekaz kalkulator, PozycjaListy p, DaneUzytkownika du, LocalDate naDzien) {
      // Unlike the grouped constructor, null amounts are not skipped here: both harmonogram
      // amounts must be non-null.
      BigDecimal kwota = p.getHarmonogram().getKwota().add(p.getHarmonogram().getKwotaCentralna());
      pozycjaPrzekazu(kalkulator, p, du, kwota, naDzien);
    }

    public void pozycjaPrzekazu(KalkulatorOplatyZaPrzekaz kalkulator, PozycjaListy p, DaneUzytkownika du, BigDecimal kwota, LocalDate naDzien) {
      kwotaSlownie = Kwota.slownie(kwota);

      // This throws ArithmeticException if the amount has more than two decimal places or does not
      // fit in a long. For example, 123.45 becomes 12345 grosze, giving "123" zł and "45" gr.
      long kwotaGroszy = kwota.movePointRight(2).longValueExact();
      kwotaZl = String.valueOf(kwotaGroszy / 100);
      kwotaGr = String.valueOf(kwotaGroszy % 100);

      // The first address line is the recipient's first name and surname.
      adresLinia1 = p.getImie() + " " + p.getNazwisko();

      String[] adres = AdresUtils.adres(p.getUlica(), p.getNrDomu(), p.getNrLokalu(), p.getKodPocztowy(), p.getMiejscowosc());
      // AdresUtils.adres must return at least two lines.
      adresLinia2 = adres[0];
      adresLinia3 = adres[1];

      // parametr nr 13 równy "1" wyłącza upust
      boolean stosujUpust = !"1".equals(du.getParametryValue(Integer.valueOf(13)));

      kwotaPrzekaz = kalkulator.oblicz(
              new Przekaz().withKwota(kwota),
              new ParametryObliczen()
                      .withAlgorytm(du.getPrzekazAlgorytm())
                      .withCena(MoreObjects.firstNonNull(du.getPrzekazKwota(), BigDecimal.ZERO))
                      .withNaDzien(naDzien)
                      .withProcentKwoty(MoreObjects.firstNonNull(du.getPrzekazProcent(), BigDecimal.ZERO))
                      .withProcentUpust(stosujUpust ? du.getPrzekazUpust() != null ? du.getPrzekazUpust() : BigDecimal.ZERO : BigDecimal.ZERO)
                      .withSposobNadania(du.getPrzekazSposobNadania())
      ).toString();

      Lista listaWyplat = p.getLista();
      // The period comes from the list's end date, falling back to the list date when there is
      // none.
      zaOkres = LocalDates.from(MoreObjects.firstNonNull(listaWyplat.getDataDo(), listaWyplat.getData()));
    }

    private BigDecimal suma(BigDecimal... values) {
      return Stream.of(values)
              .filter(Objects::nonNull)
              .reduce(BigDecimal.ZERO.setScale(2), BigDecimal::add);
    }

    public String getKwotaZl() {
      return kwotaZl;
    }

    public String getKwotaGr() {
      return kwotaGr;
    }

    public String getKwotaSlownie() {
      return kwotaSlownie;
    }

    public String getKwotaPrzekaz() {
      return kwotaPrzekaz;
    }

    public String getAdresLinia1() {
      return adresLinia1;
    }

    public String getAdresLinia2() {
      return adresLinia2;
    }

    public String getAdresLinia3() {
      return adresLinia3;
    }

    public LocalDate getZaOkres() {
      return zaOkres;
    }
  }
}
