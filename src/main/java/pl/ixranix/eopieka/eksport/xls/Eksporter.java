package pl.ixranix.eopieka.eksport.xls;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.io.Resources;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.bind.JAXBException;

import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.CellReference;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.otm.wis.v20221101.kwestionariusz.Kwestionariusz;
import pl.ixranix.otm.wis.v20221101.kwestionariusz.StopienTrudnosci;
import pl.ixranix.otm.wis.v20221101.kwestionariusz.WartoscLogiczna;
import pl.ixranix.otm.wis.v20221101.metryczka.Metryczka;
import pl.ixranix.otm.wis.v20221101.pakiet.Pakiet;
import pl.ixranix.otm.wis.v20221101.profile.LiczbaGodzin;
import pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyUslugOpiekunczych;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

@Service
@Slf4j
public class Eksporter {

    private RepozytoriumWywiadow repozytoriumWywiadow;

    @Autowired
    public Eksporter(RepozytoriumWywiadow repozytoriumWywiadow) {
        this.repozytoriumWywiadow = repozytoriumWywiadow;
    }

    /**
     * SneakyThrows lets IOException and JAXBException from reading and writing propagate without
     * being declared.
     */
    @SneakyThrows
    public ByteArrayOutputStream drukuj(WywiadOtm wywiadOtm) {
        Object obiekt = wczytaj(wywiadOtm);
        Preconditions.checkNotNull(obiekt);
        // Only a Dokument of the interview schema is supported. Any other parsed type fails here
        // with the class name in the message.
        Preconditions.checkArgument(obiekt instanceof Dokument, "Nieobsługiwany typ dokumentu %s", obiekt.getClass().getName());
        Dokument dokument = (Dokument) obiekt;
        // Only attachments that are a Pakiet are printed, and other attachment types are ignored.
        List<Pakiet> pakiety = dokument.getZalaczniki().stream().
                filter(z -> z instanceof Pakiet).
                map(p -> (Pakiet) p).
                collect(Collectors.toList());
        final Map<Metryczka, HSSFWorkbook> kwestionariusze = new LinkedHashMap<>();
        for (Pakiet pakiet : pakiety) {
            // Each package gets its own workbook read fresh from the template, because filling
            // cells changes the workbook and packages must not overwrite each other's values.
            HSSFWorkbook wzor = new HSSFWorkbook(wczytajSzablon());
            HSSFSheet arkusz = wzor.getSheetAt(0);
            for (Object o : pakiet.getAny()) {
                if (o instanceof Metryczka) {
                    Metryczka metryczka = (Metryczka) o;
                    // A workbook is registered only when its package contains a Metryczka. A
                    // package without one is still filled but never reaches the archive. The
                    // LinkedHashMap keeps the archive entries in package order. A Metryczka equal
                    // to an earlier key replaces that entry's workbook.
                    kwestionariusze.put(metryczka, wzor);
                    uzupelnij(arkusz, metryczka, dokument);
                } else if (o instanceof ProfilOdbiorcyUslugOpiekunczych) {
                    uzupelnij(arkusz, (ProfilOdbiorcyUslugOpiekunczych) o);
                } else if (o instanceof Kwestionariusz) {
                    uzupelnij(arkusz, (Kwestionariusz) o);
                } else {
                    // Unknown package elements are logged and skipped, so the sheet still produces
                    // the remaining data.
                    log.info("Nieobsługiwany typ na wydruku: {} ", o.getClass().getName());
                }
            }

        }
        return utworzArchiwum(kwestionariusze);

    }

    private ByteArrayOutputStream utworzArchiwum(Map<Metryczka, HSSFWorkbook> kwestionariusze) throws IOException {
        // Returning baos after try-with-resources closes it is fine here. Closing a
        // ByteArrayOutputStream has no effect, so the caller can still read the bytes.
        try (final ByteArrayOutputStream baos = new ByteArrayOutputStream(); ZipOutputStream zos = new ZipOutputStream(baos)) {
            for (Map.Entry<Metryczka, HSSFWorkbook> entry : kwestionariusze.entrySet()) {
                Metryczka metryczka = entry.getKey();
                HSSFWorkbook arkusz = entry.getValue();
                Metryczka.Osoba.DanePodstawowe danePodstawowe = metryczka.getOsoba().getDanePodstawowe();
                // The entry name comes from the metryczka date, the first name and the surname,
                // giving FORMULARZ_WIS_<data>_<imię>_<nazwisko>.xls. Two metryczki with the same
                // three values produce the same name, and ZipOutputStream rejects a duplicate
                // entry with a ZipException.
                String nazwaPliku = String.format("FORMULARZ_WIS_%s_%s_%s.xls", metryczka.getData(), danePodstawowe.getImie1(), danePodstawowe.getNazwisko1());
                zos.putNextEntry(new ZipEntry(nazwaPliku));
                // Each workbook is written to its own buffer first and then copied into the
                // current zip entry.
                final ByteArrayOutputStream arkuszBAOS = new ByteArrayOutputStream();
                arkusz.write(arkuszBAOS);
                zos.write(arkuszBAOS.toByteArray());
                zos.closeEntry();
            }
            // finish() writes the zip central directory. Without it the returned bytes would not
            // form a complete archive.
            zos.finish();
            zos.flush();
            return baos;
        }
    }

    /**
     * Answers go to fixed rows of column AA, in questionnaire order from AA2 to AA27. Moving a
     * cell in the template means changing the address here. A missing domain or answer throws a
     * NullPointerException.
     */
    private void uzupelnij(HSSFSheet arkusz, Kwestionariusz kwestionariusz) {
        final Kwestionariusz.OcenaSamodzielnosci ocenaSamodzielnosci = kwestionariusz.getOcenaSamodzielnosci();
        final Kwestionariusz.OcenaSamodzielnosci.Dziedzina1 d1 = ocenaSamodzielnosci.getDziedzina1();
        ustawOdpowiedz(arkusz, "AA2", d1.getOdpowiedz1());
        ustawOdpowiedz(arkusz, "AA3", d1.getOdpowiedz2());
        ustawOdpowiedz(arkusz, "AA4", d1.getOdpowiedz3());
        ustawOdpowiedz(arkusz, "AA5", d1.getOdpowiedz4());
        ustawOdpowiedz(arkusz, "AA6", d1.getOdpowiedz5());
        ustawOdpowiedz(arkusz, "AA7", d1.getOdpowiedz6());
        final Kwestionariusz.OcenaSamodzielnosci.Dziedzina2 d2 = ocenaSamodzielnosci.getDziedzina2();
        ustawOdpowiedz(arkusz, "AA8", d2.getOdpowiedz1());
        ustawOdpowiedz(arkusz, "AA9", d2.getOdpowiedz2());
        ustawOdpowiedz(arkusz, "AA10", d2.getOdpowiedz3());
        ustawOdpowiedz(arkusz, "AA11", d2.getOdpowiedz4());
        ustawOdpowiedz(arkusz, "AA12", d2.getOdpowiedz5());
        ustawOdpowiedz(arkusz, "AA13", d2.getOdpowiedz6());
        ustawOdpowiedz(arkusz, "AA14", d2.getOdpowiedz7());
        final Kwestionariusz.OcenaSamodzielnosci.Dziedzina3 d3 = ocenaSamodzielnosci.getDziedzina3();
        ustawOdpowiedz(arkusz, "AA15", d3.getOdpowiedz1());
        ustawOdpowiedz(arkusz, "AA16", d3.getOdpowiedz2());
        ustawOdpowiedz(arkusz, "AA17", d3.getOdpowiedz3());
        ustawOdpowiedz(arkusz, "AA18", d3.getOdpowiedz4());
        final Kwestionariusz.OcenaSamodzielnosci.Dziedzina4 d4 = ocenaSamodzielnosci.getDziedzina4();
        ustawOdpowiedz(arkusz, "AA19", d4.getOdpowiedz1());
        ustawOdpowiedz(arkusz, "AA20", d4.getOdpowiedz2());
        ustawOdpowiedz(arkusz, "AA21", d4.getOdpowiedz3());
        final Kwestionariusz.OcenaSamodzielnosci.Dziedzina5 d5 = ocenaSamodzielnosci.getDziedzina5();
        ustawOdpowiedz(arkusz, "AA22", d5.getOdpowiedz1());
        ustawOdpowiedz(arkusz, "AA23", d5.getOdpowiedz2());
        ustawOdpowiedz(arkusz, "AA24", d5.getOdpowiedz3());
        ustawOdpowiedz(arkusz, "AA25", d5.getOdpowiedz4());
        final Kwestionariusz.OcenaSamodzielnosci.Bariery bariery = ocenaSamodzielnosci.getBariery();
        ustawOdpowiedz(arkusz, "AA26", bariery.getOdpowiedz1());
        ustawOdpowiedz(arkusz, "AA27", bariery.getOdpowiedz2());
    }

    /**
     * getRow and getCell return null for cells the template never defined, which fails with a
     * NullPointerException. Every address used must exist in the template.
     */
    private void ustawOdpowiedz(HSSFSheet arkusz, String komorka, StopienTrudnosci stopienTrudnosci) {
        final CellReference ref = new CellReference(komorka);
        arkusz.getRow(ref.getRow()).getCell(ref.getCol()).setCellValue(stopienTrudnosci.value());
    }

    private void ustawOdpowiedz(HSSFSheet arkusz, String komorka, WartoscLogiczna wartoscLogiczna) {
        final CellReference ref = new CellReference(komorka);
        arkusz.getRow(ref.getRow()).getCell(ref.getCol()).setCellValue(wartoscLogiczna.value());
    }

    /**
     * Fills the person and address block at D6 from the metryczka and the document's interview
     * address.
     */
    private void uzupelnij(HSSFSheet sheet, Metryczka metryczka, Dokument dokument) {
        Metryczka.Osoba.DanePodstawowe danePodstawowe = metryczka.getOsoba().getDanePodstawowe();
        String adres = pobierzAdresDoWydruku(dokument);
        // The surname comes first, then the first name, then the address on a second line.
        String daneOsoby = danePodstawowe.getNazwisko1() + " " + danePodstawowe.getImie1() + "\n" + adres;
        ustawWartosc(sheet, "D6", daneOsoby);
    }

    /**
     * Fills the profile description at D8 and the recommended weekly hours at D10.
     */
    private void uzupelnij(HSSFSheet sheet, ProfilOdbiorcyUslugOpiekunczych profil) {
        ustawWartosc(sheet, "D8", profil.getOpis());
        ustawWartosc(sheet, "D10", wsparcie(profil));
    }

    private void ustawWartosc(HSSFSheet sheet, String komorka, String wartosc) {
        final CellReference ref = new CellReference(komorka);
        HSSFCell cell = sheet.getRow(ref.getRow()).getCell(ref.getCol());
        // POI 3.2 has no per-cell encoding any more: it stores text with Polish diacritics as
        // UTF-16 by itself.
        cell.setCellValue(wartosc);
    }

    /**
     * Builds up to two lines, general then specialist services. The line break is added only when
     * both are present. With neither, the result is an empty string.
     */
    private String wsparcie(ProfilOdbiorcyUslugOpiekunczych profil) {
        StringBuilder wsparcie = new StringBuilder();
        ProfilOdbiorcyUslugOpiekunczych.RekomendowaneUslugiOpiekuncze rekomendowaneUslugiOpiekuncze =
                profil.getRekomendowaneUslugiOpiekuncze();
        ProfilOdbiorcyUslugOpiekunczych.RekomendowaneUslugiOpiekuncze.Ogolne ogolne = rekomendowaneUslugiOpiekuncze.getOgolne();
        if (ogolne != null) {
            LiczbaGodzin tygodniowo = ogolne.getTygodniowo();
            wsparcie.append(opis("usługi opiekuńcze w wymiarze", tygodniowo));
        }
        ProfilOdbiorcyUslugOpiekunczych.RekomendowaneUslugiOpiekuncze.Specjalistyczne specjalistyczne = rekomendowaneUslugiOpiekuncze.getSpecjalistyczne();
        if (specjalistyczne != null) {
            LiczbaGodzin tygodniowo = specjalistyczne.getTygodniowo();
            if (ogolne != null) {
                wsparcie.append("\n");
            }
            wsparcie.append(opis("specjalistyczne usługi opiekuńcze w wymiarze", tygodniowo));
        }
        return wsparcie.toString();
    }

    /**
     * For a minimum of 2 and a maximum of 5 this gives "<tekst> od 2 do 5 godzin tygodniowo".
     */
    private StringBuilder opis(String tekst, LiczbaGodzin tygodniowo) {
        return new StringBuilder()
                .append(tekst).append(" od ").append(tygodniowo.getMinimum())
                .append(" do ").append(tygodniowo.getMaksimum()).append(" godzin tygodniowo");
    }

    /**
     * Layout is "<ulica or miejscowość> <nr domu>[/<nr lok>],<kod> <miejscowość>". The flat number
     * and its slash appear only when nrLok is non-empty.
     */
    private String pobierzAdresDoWydruku(Dokument dokument) {
        Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adres = dokument.getTrescDokumentu().getWywiad().getAdresZamieszkania();
        StringBuilder sb = new StringBuilder();
        // Bez ulicy adres zaczyna się od nazwy miejscowości
        if (Strings.isNullOrEmpty(adres.getUlica())) {
            sb.append(adres.getMiejscowosc()).append(" ").append(adres.getNrDomu());
            if (StringUtils.isNotEmpty(adres.getNrLok())) {
                sb.append("/").append(adres.getNrLok());
            }
            sb.append(",").append(adres.getKodPocztowy()).append(" ").append(adres.getMiejscowosc());
        } else {
            sb.append(adres.getUlica()).append(" ").append(adres.getNrDomu());
            if (StringUtils.isNotEmpty(adres.getNrLok())) {
                sb.append("/").append(adres.getNrLok());
            }
            sb.append(",").append(adres.getKodPocztowy()).append(" ").append(adres.getMiejscowosc());
        }

        return sb.toString();
    }

    private Object wczytaj(WywiadOtm wywiadOtm) throws IOException, JAXBException {
        // The interview content is read from the path stored on the record and then parsed by the
        // repository.
        byte[] tresc = repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadOtm.getSciezka()));
        return repozytoriumWywiadow.wczytaj(tresc);
    }

    @SneakyThrows
    private ByteArrayInputStream wczytajSzablon() {
        // Resources.getResource throws IllegalArgumentException when the template is missing from
        // the classpath.
        URL resource = Resources.getResource("pl/ixranix/eopieka/wydruki/szablon_formularza.xls");
        byte[] bytes = Resources.toByteArray(resource);
        return new ByteArrayInputStream(bytes);
    }
}
