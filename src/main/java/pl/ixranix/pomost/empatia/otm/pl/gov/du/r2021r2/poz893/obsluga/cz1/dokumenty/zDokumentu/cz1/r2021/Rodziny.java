package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.r2021;

import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.RodzajAlimentow;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.RodzajPlacowki;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.TakNie;

/**
 * Stateless helper holding static mapping functions. Each function creates fresh target objects
 * and never changes its source.
 */
class Rodziny {

    /**
     * Prevents instances, because only the static methods are used.
     */
    private Rodziny() {

    }

    /**
     * Converts one household from the earlier model into the newer model's Gospodarstwo. The list
     * of persons is mapped one by one in its original order, and PrzyczynaOsobnego is carried over
     * unchanged. The getter's list is streamed directly, so it must not be null. An empty list
     * gives a household with no persons.
     */
    static Dokument.TrescDokumentu.Wywiad.Gospodarstwo generuj(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo gospodarstwo) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo()
                .withOsoba(gospodarstwo.getOsoba()
                        .stream()
                        .map(Rodziny::osobaWGospodarstwie)
                        .collect(toList()))
                .withPrzyczynaOsobnego(gospodarstwo.getPrzyczynaOsobnego());
    }

    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWGospodarstwie(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWGospodarstwie) {
        // Optional single sub-objects are mapped only when present and stay null otherwise. The
        // list fields (Art103, Placowka, Uzaleznienia) are streamed without a null check, so their
        // getters must return a list; an empty list gives an empty list.
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie()
                .withAlimenty(osobaWGospodarstwie.getAlimenty() != null ? alimenty(osobaWGospodarstwie.getAlimenty()) : null)
                .withArt103(osobaWGospodarstwie.getArt103()
                        .stream()
                        .map(Rodziny::osobaArt103)
                        .collect(toList()))
                .withBezrobotny(osobaWGospodarstwie.getBezrobotny() != null ? bezrobotny(osobaWGospodarstwie.getBezrobotny()) : null)
                .withChoroby(osobaWGospodarstwie.getChoroby() != null ? choroby(osobaWGospodarstwie.getChoroby()) : null)
                .withDaneDodatkowe(osobaWGospodarstwie.getDaneDodatkowe() != null ? daneDodatkowe(osobaWGospodarstwie.getDaneDodatkowe()) : null)
                .withDanePodstawowe(osobaWGospodarstwie.getDanePodstawowe() != null ? danePodstawowe(osobaWGospodarstwie.getDanePodstawowe()) : null)
                .withIdSD(osobaWGospodarstwie.getIdSD())
                .withKurator(osobaWGospodarstwie.getKurator() != null ? kurator(osobaWGospodarstwie.getKurator()) : null)
                .withNiepelnosprawny(osobaWGospodarstwie.getNiepelnosprawny() != null ? niepelnosprawny(osobaWGospodarstwie.getNiepelnosprawny()) : null)
                .withOpiekunPrawny(osobaWGospodarstwie.getOpiekunPrawny() != null ? opiekunPrawny(osobaWGospodarstwie.getOpiekunPrawny()) : null)
                .withPlacowka(osobaWGospodarstwie.getPlacowka()
                        .stream()
                        .map(Rodziny::placowka)
                        .collect(toList()))
                .withProblemyWRelacjach(osobaWGospodarstwie.getProblemyWRelacjach() != null ? problemyWRelacjach(osobaWGospodarstwie.getProblemyWRelacjach()) : null)
                .withUbezwlasnowolnienie(osobaWGospodarstwie.getUbezwlasnowolnienie() != null ? ubezwlasnowolnienie(osobaWGospodarstwie.getUbezwlasnowolnienie()) : null)
                .withUzaleznienie(osobaWGospodarstwie.getUzaleznienia()
                        .stream()
                        .map(Rodziny::uzaleznienie)
                        .collect(toList()))
                .withZakladKarny(osobaWGospodarstwie.getZakladKarny() != null ? zakladKarny(osobaWGospodarstwie.getZakladKarny()) : null);
    }

    /**
     * The Kwalifikacja list is streamed without a null check. Dates, type and amount are copied as
     * they are.
     */
    static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny bezrobotny(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny bezrobotny) {
        // Every TakNie flag is converted by constant name with valueOf. If the source enum has a
        // constant that TakNie lacks, this throws IllegalArgumentException. Null flags stay null.
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny()
                .withAktywizacja(bezrobotny.getAktywizacja())
                .withCzyBrakPrawaDoZasilku(bezrobotny.getCzyBrakPrawaDoZasilku() != null ? TakNie.valueOf(bezrobotny.getCzyBrakPrawaDoZasilku().name()) : null)
                .withCzyPobieraZasilek(bezrobotny.getCzyPobieraZasilek() != null ? TakNie.valueOf(bezrobotny.getCzyPobieraZasilek().name()) : null)
                .withCzyUtracilZasilek(bezrobotny.getCzyUtracilZasilek() != null ? TakNie.valueOf(bezrobotny.getCzyUtracilZasilek().name()) : null)
                .withCzyZarejestrowanyUP(bezrobotny.getCzyZarejestrowanyUP() != null ? TakNie.valueOf(bezrobotny.getCzyZarejestrowanyUP().name()) : null)
                .withKwalifikacja(bezrobotny.getKwalifikacja()
                        .stream()
                        .map(Rodziny::kwalifikacja)
                        .collect(toList()))
                .withOdKiedyUtracilZasilek(bezrobotny.getOdKiedyUtracilZasilek())
                .withOdKiedyZasilek(bezrobotny.getOdKiedyZasilek())
                .withRodzajZasilku(bezrobotny.getRodzajZasilku())
                .withWysokoscZasilku(bezrobotny.getWysokoscZasilku());
    }

    static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny.Kwalifikacja kwalifikacja(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny.Kwalifikacja kwalifikacja) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny.Kwalifikacja()
                .withOpis(kwalifikacja.getOpis())
                .withRodzaj(kwalifikacja.getRodzaj());
    }

    static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby choroby(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby choroby) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby()
                .withDlugotrwale(choroby.getDlugotrwale());
    }

    /**
     * The source list element type is Uzaleznienia, plural, while the target is Uzaleznienie. The
     * flat treatment fields of the source are regrouped under CzyPodjetoLeczenie.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie uzaleznienie(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia uzaleznienie) {
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie noweUzaleznienie = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie()
                .withRodzaj(uzaleznienie.getRodzaj())
                .withStopien(uzaleznienie.getStopien())
                .withUwagi(uzaleznienie.getUwagi());
        if (uzaleznienie.getCzyLeczenie() != null) {
            // Only T and N have a branch. A null value skips the switch, and any other constant
            // also leaves CzyPodjetoLeczenie unset. The target holds either a Tak or a Nie
            // element, never both.
            switch (uzaleznienie.getCzyLeczenie()) {
                case T:
                    // Only the treatment date and results are copied on T. PrzyczynyBrakuLeczenia
                    // is dropped even if the source has it.
                    noweUzaleznienie.setCzyPodjetoLeczenie(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie.CzyPodjetoLeczenie()
                            .withTak(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie.CzyPodjetoLeczenie.Tak()
                                    .withKiedyLeczenie(uzaleznienie.getKiedyLeczenie())
                                    .withRezultatyLeczenia(uzaleznienie.getRezultatyLeczenia())
                            ));
                    break;
                case N:
                    // Only the reasons for no treatment are copied on N. KiedyLeczenie and
                    // RezultatyLeczenia are dropped even if the source has them.
                    noweUzaleznienie.setCzyPodjetoLeczenie(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie.CzyPodjetoLeczenie()
                            .withNie(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie.CzyPodjetoLeczenie.Nie()
                                    .withPrzyczynyBrakuLeczenia(uzaleznienie.getPrzyczynyBrakuLeczenia())
                            ));
                    break;
            }
        }
        return noweUzaleznienie;
    }

    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka placowka(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka placowka) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka()
                .withAdres(placowka.getAdres())
                .withCzestotliwoscKontaktow(placowka.getCzestotliwoscKontaktow())
                .withDataDo(placowka.getDataDo())
                .withDataOd(placowka.getDataOd())
                .withRodzaj(placowka.getRodzaj() != null ? RodzajPlacowki.valueOf(placowka.getRodzaj().name()) : null)
                .withZakresWspolpracy(placowka.getZakresWspolpracy());
    }

    /**
     * CzyZatrudniony is the only converted field. Dates, frequency and amount are copied as they
     * are.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny zakladKarny(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny zakladKarny) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny()
                .withAdres(zakladKarny.getAdres())
                .withCzestotliwosc(zakladKarny.getCzestotliwosc())
                .withCzyZatrudniony(zakladKarny.getCzyZatrudniony() != null ? TakNie.valueOf(zakladKarny.getCzyZatrudniony().name()) : null)
                .withDataDo(zakladKarny.getDataDo())
                .withDataOd(zakladKarny.getDataOd())
                .withWysokosc(zakladKarny.getWysokosc());
    }

    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie ubezwlasnowolnienie(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie ubezwlasnowolnienie) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie()
                .withRodzaj(ubezwlasnowolnienie.getRodzaj());
    }

    /**
     * Inne is copied as text. The three flags each keep null as null.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWRelacjach problemyWRelacjach(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWRelacjach problemyWRelacjach) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWRelacjach()
                .withCzyKonflikty(problemyWRelacjach.getCzyKonflikty() != null ? TakNie.valueOf(problemyWRelacjach.getCzyKonflikty().name()) : null)
                .withCzyProblemyOW(problemyWRelacjach.getCzyProblemyOW() != null ? TakNie.valueOf(problemyWRelacjach.getCzyProblemyOW().name()) : null)
                .withCzyPrzemoc(problemyWRelacjach.getCzyPrzemoc() != null ? TakNie.valueOf(problemyWRelacjach.getCzyPrzemoc().name()) : null)
                .withInne(problemyWRelacjach.getInne());
    }

    /**
     * The address is mapped only when present. The personal fields are copied one to one.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny opiekunPrawny(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny opiekunPrawny) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny()
                .withAdresZamieszkania(opiekunPrawny.getAdresZamieszkania() != null ? adresZamieszkania(opiekunPrawny.getAdresZamieszkania()) : null)
                .withIdSD(opiekunPrawny.getIdSD())
                .withImie1(opiekunPrawny.getImie1())
                .withImie2(opiekunPrawny.getImie2())
                .withNazwisko1(opiekunPrawny.getNazwisko1())
                .withNazwisko2(opiekunPrawny.getNazwisko2())
                .withNumerDokumentu(opiekunPrawny.getNumerDokumentu())
                .withObywatelstwo(null)
                .withPESEL(opiekunPrawny.getPESEL())
                .withRodzajDokumentu(opiekunPrawny.getRodzajDokumentu());
    }

    /**
     * One of three adresZamieszkania overloads, chosen by the parameter type. This one and the
     * Kurator overload copy SymbolTerytorialny and Telefon.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny.AdresZamieszkania adresZamieszkania(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny.AdresZamieszkania adresZamieszkania) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny.AdresZamieszkania()
                .withKodPocztowy(adresZamieszkania.getKodPocztowy())
                .withMiejscowosc(adresZamieszkania.getMiejscowosc())
                .withNrDomu(adresZamieszkania.getNrDomu())
                .withNrLok(adresZamieszkania.getNrLok())
                .withSymbolTerytorialny(adresZamieszkania.getSymbolTerytorialny())
                .withTelefon(adresZamieszkania.getTelefon())
                .withUlica(adresZamieszkania.getUlica());
    }

    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny niepelnosprawny(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny niepelnosprawny) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny()
                .withDomPomocy(niepelnosprawny.getDomPomocy() != null ? TakNie.valueOf(niepelnosprawny.getDomPomocy().name()) : null)
                .withOrzeczenie(orzeczenie(niepelnosprawny))
                .withPomocJOPS(niepelnosprawny.getPomocJOPS())
                .withPomocRodziny(niepelnosprawny.getPomocRodziny())
                .withPrzyczynyBrakuPomocyJOPS(niepelnosprawny.getPrzyczynyBrakuPomocyJOPS())
                .withPrzyczynyBrakuPomocyRodziny(niepelnosprawny.getPrzyczynyBrakuPomocyRodziny())
                .withSkierowanieDoMieszkania(niepelnosprawny.getSkierowanieDoMieszkania())
                .withSkierowanieDoOsrodka(niepelnosprawny.getSkierowanieDoOsrodka())
                .withStanDostosowaniaMieszkania(null)
                .withStanDostosowaniaMieszkaniaOpis(null)
                .withStanZaopatrzeniaMieszkania(null)
                .withStanZaopatrzeniaMieszkaniaOpis(Stream.of(niepelnosprawny.getPosiadaneZaopatrzenieMedyczne(), niepelnosprawny.getWymaganeZaopatrzenieMedyczne())
                        .filter(Objects::nonNull)
                        .collect(joining(" ; ")))
                .withUslugiOpiekuncze(niepelnosprawny.getUslugiOpiekuncze());
    }

    /**
     * Takes the whole source Niepelnosprawny because the source keeps the certificate fields flat
     * on it. Each TakNie field keeps null as null.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie orzeczenie(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny niepelnosprawny) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie()
                .withCzyGrupaInwalidzka(niepelnosprawny.getCzyGrupaInwalidzka() != null ? TakNie.valueOf(niepelnosprawny.getCzyGrupaInwalidzka().name()) : null)
                .withCzyNiezdolnoscDoPracy(niepelnosprawny.getCzyNiezdolnoscDoPracy() != null ? TakNie.valueOf(niepelnosprawny.getCzyNiezdolnoscDoPracy().name()) : null)
                .withCzyNiezdolnoscDoSamEgzyst(niepelnosprawny.getCzyNiezdolnoscDoSamEgzyst() != null ? TakNie.valueOf(niepelnosprawny.getCzyNiezdolnoscDoSamEgzyst().name()) : null)
                .withCzyStopienNiepeln(niepelnosprawny.getCzyStopienNiepeln() != null ? TakNie.valueOf(niepelnosprawny.getCzyStopienNiepeln().name()) : null)
                .withDataOrzeczenia(niepelnosprawny.getDataOrzeczenia())
                .withDysfunkcje(niepelnosprawny.getDysfunkcje()
                        .stream()
                        .collect(Collectors.toSet()))
                .withNumerOrzeczenia(niepelnosprawny.getNumerOrzeczenia())
                .withOgraniczeniaFunkcjonalne(niepelnosprawny.getOgraniczeniaFunkcjonalne())
                .withOrganWydajacy(niepelnosprawny.getOrganWydajacy())
                .withStopienNiepeln(niepelnosprawny.getStopienNiepeln())
                .withTerminKolejnegoBadania(niepelnosprawny.getTerminKolejnegoBadania())
                .withWskazaniaDoPracy(niepelnosprawny.getWskazaniaDoPracy());
    }

    /**
     * Mirrors opiekunPrawny but uses the Kurator address types.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kurator(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kurator) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator()
                .withAdresZamieszkania(kurator.getAdresZamieszkania() != null ? adresZamieszkania(kurator.getAdresZamieszkania()) : null)
                .withIdSD(kurator.getIdSD())
                .withImie1(kurator.getImie1())
                .withImie2(kurator.getImie2())
                .withNazwisko1(kurator.getNazwisko1())
                .withNazwisko2(kurator.getNazwisko2())
                .withNumerDokumentu(kurator.getNumerDokumentu())
                .withObywatelstwo(null)
                .withPESEL(kurator.getPESEL())
                .withRodzajDokumentu(kurator.getRodzajDokumentu());
    }

    /**
     * Same field set as the OpiekunPrawny address overload, but with Kurator types.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania adresZamieszkania(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania adresZamieszkania) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania()
                .withKodPocztowy(adresZamieszkania.getKodPocztowy())
                .withMiejscowosc(adresZamieszkania.getMiejscowosc())
                .withNrDomu(adresZamieszkania.getNrDomu())
                .withNrLok(adresZamieszkania.getNrLok())
                .withSymbolTerytorialny(adresZamieszkania.getSymbolTerytorialny())
                .withTelefon(adresZamieszkania.getTelefon())
                .withUlica(adresZamieszkania.getUlica());
    }

    /**
     * Income entries are mapped in order, and the source list must not be null. TakNie flags keep
     * null as null.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe()
                .withCzyDziecko(danePodstawowe.getCzyDziecko() != null ? TakNie.valueOf(danePodstawowe.getCzyDziecko().name()) : null)
                .withCzyUwzgledniac(danePodstawowe.getCzyUwzgledniac() != null ? TakNie.valueOf(danePodstawowe.getCzyUwzgledniac().name()) : null)
                .withDataUr(danePodstawowe.getDataUr())
                .withDochod(danePodstawowe.getDochod()
                        .stream()
                        .map(Rodziny::dochod)
                        .collect(toList()))
                .withImie1(danePodstawowe.getImie1())
                .withImie2(danePodstawowe.getImie2())
                .withInnyZawod(null)
                .withMiejscePracy(danePodstawowe.getMiejscePracy())
                .withNazwisko1(danePodstawowe.getNazwisko1())
                .withNazwisko2(danePodstawowe.getNazwisko2())
                .withOsobaGlowna(danePodstawowe.getOsobaGlowna() != null ? TakNie.valueOf(danePodstawowe.getOsobaGlowna().name()) : null)
                .withPESEL(danePodstawowe.getPESEL())
                .withPlec(danePodstawowe.getPlec())
                .withPozycjaNaRynku(danePodstawowe.getPozycjaNaRynku())
                .withStanCywilny(danePodstawowe.getStanCywilny())
                .withStopienPokrewienstwa(danePodstawowe.getStopienPokrewienstwa())
                .withSytuacjaZdrowotna(danePodstawowe.getSytuacjaZdrowotna())
                .withWyksztalcenie(danePodstawowe.getWyksztalcenie())
                .withZawod(null);
    }

    /**
     * HaPrzel, Rodzaj and Wysokosc are copied as they are. Only the inclusion flag is converted.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod dochod(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod dochod) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod()
                .withCzyUwzgledniac(dochod.getCzyUwzgledniac() != null ? TakNie.valueOf(dochod.getCzyUwzgledniac().name()) : null)
                .withHaPrzel(dochod.getHaPrzel())
                .withRodzaj(dochod.getRodzaj())
                .withWysokosc(dochod.getWysokosc());
    }

    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe()
                .withImieMatki(daneDodatkowe.getImieMatki())
                .withImieOjca(daneDodatkowe.getImieOjca())
                .withNumerDokumentu(daneDodatkowe.getNumerDokumentu())
                .withObywatelstwo(null)
                .withRodzajDokumentu(daneDodatkowe.getRodzajDokumentu());
    }

    /**
     * Only NaKogo is carried over. An empty source list gives an empty target list.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty alimenty(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty alimenty) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty()
                .withNaKogo(alimenty.getNaKogo()
                        .stream()
                        .map(Rodziny::naKogoOsoba)
                        .collect(toList()));
    }

    /**
     * Each maintained person keeps their IdSD, and both nested parts stay null when absent. The
     * source benefit list must not be null.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba naKogoOsoba(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba()
                .withAdresZamieszkania(osoba.getAdresZamieszkania() != null ? adresZamieszkania(osoba.getAdresZamieszkania()) : null)
                .withDanePodstawowe(osoba.getDanePodstawowe() != null ? danePodstawowe(osoba.getDanePodstawowe()) : null)
                .withIdSD(osoba.getIdSD())
                .withStopienPokrewienstwa(null)
                .withSwiadczenieAlimentacyjne(osoba.getSwiadczenieAlimentacyjne()
                        .stream()
                        .map(Rodziny::swiadczenieAlimentacyjne)
                        .collect(toList()));
    }

    /**
     * Overloads danePodstawowe by parameter type. It covers only identity fields, with no income
     * or flags.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.DanePodstawowe danePodstawowe(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.Osoba.DanePodstawowe danePodstawowe) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.DanePodstawowe()
                .withDataUr(danePodstawowe.getDataUr())
                .withImie1(danePodstawowe.getImie1())
                .withImie2(danePodstawowe.getImie2())
                .withNazwisko1(danePodstawowe.getNazwisko1())
                .withNazwisko2(danePodstawowe.getNazwisko2())
                .withPESEL(danePodstawowe.getPESEL())
                .withPlec(danePodstawowe.getPlec());
    }

    /**
     * Unlike the guardian and curator address overloads, this one copies no SymbolTerytorialny or
     * Telefon.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.AdresZamieszkania adresZamieszkania(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.Osoba.AdresZamieszkania adresZamieszkania) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.AdresZamieszkania()
                .withKodPocztowy(adresZamieszkania.getKodPocztowy())
                .withMiejscowosc(adresZamieszkania.getMiejscowosc())
                .withNrDomu(adresZamieszkania.getNrDomu())
                .withNrLok(adresZamieszkania.getNrLok())
                .withUlica(adresZamieszkania.getUlica());
    }


    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.SwiadczenieAlimentacyjne swiadczenieAlimentacyjne(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.Osoba.SwiadczenieAlimentacyjne swiadczenieAlimentacyjne) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.SwiadczenieAlimentacyjne()
                .withRodzaj(swiadczenieAlimentacyjne.getRodzaj() != null ? RodzajAlimentow.valueOf(swiadczenieAlimentacyjne.getRodzaj().name()) : null)
                .withWysokosc(swiadczenieAlimentacyjne.getWysokosc())
                .withZalegle(swiadczenieAlimentacyjne.getZalegle());
    }

    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Osoba osobaArt103(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Osoba()
                .withIdSD(osoba.getIdSD())
                .withImie1(osoba.getImie1())
                .withImie2(osoba.getImie2())
                .withKodPocztowy(osoba.getKodPocztowy())
                .withKwotaPomocy(osoba.getKwotaPomocy())
                .withMiejscowosc(osoba.getMiejscowosc())
                .withNazwisko1(osoba.getNazwisko1())
                .withNazwisko2(osoba.getNazwisko2())
                .withNrDomu(osoba.getNrDomu())
                .withNrLok(osoba.getNrLok())
                .withRodzajPomocy(osoba.getRodzajPomocy())
                .withStopienPokrewienstwa(osoba.getStopienPokrewienstwa())
                .withTelefon(null)
                .withUlica(osoba.getUlica())
                .withUwagi(osoba.getUwagi())
                .withWielkoscPomocy(osoba.getWielkoscPomocy());
    }

}
