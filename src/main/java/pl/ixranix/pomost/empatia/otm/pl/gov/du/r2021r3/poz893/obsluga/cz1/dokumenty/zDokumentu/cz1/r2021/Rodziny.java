package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.r2021;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajAlimentow;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajPlacowki;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;

/**
 * Przepisuje gospodarstwo domowe z wywiadu w wersji r2021 do wersji r2021r3.
 */
class Rodziny {

    private Rodziny() {
        // nie wywołujemy
    }

    /**
     * Entry point of the conversion. Every person is converted in source order, and the reason for
     * living separately is passed through as is. A null gospodarstwo or a null person list throws
     * NullPointerException.
     */
    static Dokument.TrescDokumentu.Wywiad.Gospodarstwo generuj(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo gospodarstwo) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo()
                .withOsoba(gospodarstwo.getOsoba().stream()
                        .map(Rodziny::osobaWGospodarstwie)
                        .collect(Collectors.toList()))
                .withPrzyczynaOsobnego(gospodarstwo.getPrzyczynaOsobnego());
    }

    /**
     * Optional sub-records are converted only when present and stay null otherwise. The list
     * fields (art103, placowka, uzaleznienia) are streamed without a null check, so the source
     * lists must not be null.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWGospodarstwie(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie()
                .withAlimenty(osoba.getAlimenty() != null ? alimenty(osoba.getAlimenty()) : null)
                .withArt103(osoba.getArt103().stream().map(Rodziny::osobaArt103).collect(Collectors.toList()))
                .withBezrobotny(osoba.getBezrobotny() != null ? bezrobotny(osoba.getBezrobotny()) : null)
                .withChoroby(osoba.getChoroby() != null ? choroby(osoba.getChoroby()) : null)
                .withDaneDodatkowe(osoba.getDaneDodatkowe() != null ? daneDodatkowe(osoba.getDaneDodatkowe()) : null)
                .withDanePodstawowe(osoba.getDanePodstawowe() != null ? danePodstawowe(osoba.getDanePodstawowe()) : null)
                .withIdSD(osoba.getIdSD())
                .withKurator(osoba.getKurator() != null ? kurator(osoba.getKurator()) : null)
                .withNiepelnosprawny(osoba.getNiepelnosprawny() != null ? niepelnosprawny(osoba.getNiepelnosprawny()) : null)
                .withOpiekunPrawny(osoba.getOpiekunPrawny() != null ? opiekunPrawny(osoba.getOpiekunPrawny()) : null)
                .withPlacowka(osoba.getPlacowka().stream().map(Rodziny::placowka).collect(Collectors.toList()))
                .withProblemyWRelacjach(osoba.getProblemyWRelacjach() != null ? problemyWRelacjach(osoba.getProblemyWRelacjach()) : null)
                .withUbezwlasnowolnienie(osoba.getUbezwlasnowolnienie() != null ? ubezwlasnowolnienie(osoba.getUbezwlasnowolnienie()) : null)
                .withUzaleznienie(osoba.getUzaleznienia().stream().map(Rodziny::uzaleznienie).collect(Collectors.toList()))
                .withZakladKarny(osoba.getZakladKarny() != null ? zakladKarny(osoba.getZakladKarny()) : null);
    }

    /**
     * The yes/no flags move from the r2021 enum to TakNie by constant name. Null stays null, and a
     * name absent from TakNie throws IllegalArgumentException.
     */
    static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny bezrobotny(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny bezrobotny) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny()
                .withAktywizacja(bezrobotny.getAktywizacja())
                .withCzyBrakPrawaDoZasilku(bezrobotny.getCzyBrakPrawaDoZasilku() != null ? TakNie.valueOf(bezrobotny.getCzyBrakPrawaDoZasilku().name()) : null)
                .withCzyPobieraZasilek(bezrobotny.getCzyPobieraZasilek() != null ? TakNie.valueOf(bezrobotny.getCzyPobieraZasilek().name()) : null)
                .withCzyUtracilZasilek(bezrobotny.getCzyUtracilZasilek() != null ? TakNie.valueOf(bezrobotny.getCzyUtracilZasilek().name()) : null)
                .withCzyZarejestrowanyUP(bezrobotny.getCzyZarejestrowanyUP() != null ? TakNie.valueOf(bezrobotny.getCzyZarejestrowanyUP().name()) : null)
                .withKwalifikacja(bezrobotny.getKwalifikacja().stream().map(Rodziny::kwalifikacja).collect(Collectors.toList()))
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
     * Splits the flat r2021 treatment fields into the r2021r3 choice between Tak and Nie, chosen
     * by the treatment flag.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie uzaleznienie(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia uzaleznienie) {
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie noweUzaleznienie = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie()
                .withRodzaj(uzaleznienie.getRodzaj())
                .withStopien(uzaleznienie.getStopien())
                .withUwagi(uzaleznienie.getUwagi());
        // When the r2021 treatment flag is null, CzyPodjetoLeczenie stays unset, and the treatment
        // dates, results and reasons for no treatment are then dropped.
        if (uzaleznienie.getCzyLeczenie() != null) {
            // The switch covers only N and T with no default, so any other constant leaves
            // CzyPodjetoLeczenie unset. Only the branch matching the flag is filled: N carries the
            // reasons for no treatment, T carries the date and results, and the other side's r2021
            // fields are ignored.
            switch (uzaleznienie.getCzyLeczenie()) {
                case N:
                    noweUzaleznienie.setCzyPodjetoLeczenie(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie.CzyPodjetoLeczenie()
                            .withNie(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie.CzyPodjetoLeczenie.Nie()
                                    .withPrzyczynyBrakuLeczenia(uzaleznienie.getPrzyczynyBrakuLeczenia())));
                    // Without this break the N case would fall through into T, and the Tak branch
                    // would replace the Nie branch just built.
                    break;
                case T:
                    noweUzaleznienie.setCzyPodjetoLeczenie(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie.CzyPodjetoLeczenie()
                            .withTak(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie.CzyPodjetoLeczenie.Tak()
                                    .withKiedyLeczenie(uzaleznienie.getKiedyLeczenie())
                                    .withRezultatyLeczenia(uzaleznienie.getRezultatyLeczenia())));
            }
        }
        return noweUzaleznienie;
    }

    /**
     * The facility type is mapped to RodzajPlacowki by constant name, so both enums must share the
     * names in use. The other fields are copied as they are.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka placowka(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka placowka) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka()
                .withAdres(placowka.getAdres())
                .withCzestotliwoscKontaktow(placowka.getCzestotliwoscKontaktow())
                .withDataDo(placowka.getDataDo())
                .withDataOd(placowka.getDataOd())
                .withRodzaj(placowka.getRodzaj() != null ? RodzajPlacowki.valueOf(placowka.getRodzaj().name()) : null)
                .withZakresWspolpracy(placowka.getZakresWspolpracy());
    }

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

    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWRelacjach problemyWRelacjach(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWRelacjach problemyWRelacjach) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWRelacjach()
                .withCzyKonflikty(problemyWRelacjach.getCzyKonflikty() != null ? TakNie.valueOf(problemyWRelacjach.getCzyKonflikty().name()) : null)
                .withCzyProblemyOW(problemyWRelacjach.getCzyProblemyOW() != null ? TakNie.valueOf(problemyWRelacjach.getCzyProblemyOW().name()) : null)
                .withCzyPrzemoc(problemyWRelacjach.getCzyPrzemoc() != null ? TakNie.valueOf(problemyWRelacjach.getCzyPrzemoc().name()) : null)
                .withInne(problemyWRelacjach.getInne());
    }

    /**
     * The r2021 legal guardian has no citizenship, so Obywatelstwo is always null.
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
     * Overload for the legal guardian's address. Kurator and alimony recipients have their own
     * overloads, picked by the source parameter type.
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
                                .collect(Collectors.joining(" ; ")))
                .withUslugiOpiekuncze(niepelnosprawny.getUslugiOpiekuncze());
    }

    /**
     * Builds the r2021r3 certificate from the flat fields of the r2021 disability record. Each
     * yes/no flag is mapped to TakNie by constant name, so a name missing from TakNie makes
     * valueOf throw IllegalArgumentException.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie orzeczenie(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny niepelnosprawny) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie()
                .withCzyGrupaInwalidzka(niepelnosprawny.getCzyGrupaInwalidzka() != null ? TakNie.valueOf(niepelnosprawny.getCzyGrupaInwalidzka().name()) : null)
                .withCzyNiezdolnoscDoPracy(niepelnosprawny.getCzyNiezdolnoscDoPracy() != null ? TakNie.valueOf(niepelnosprawny.getCzyNiezdolnoscDoPracy().name()) : null)
                .withCzyNiezdolnoscDoSamEgzyst(niepelnosprawny.getCzyNiezdolnoscDoSamEgzyst() != null ? TakNie.valueOf(niepelnosprawny.getCzyNiezdolnoscDoSamEgzyst().name()) : null)
                .withCzyStopienNiepeln(niepelnosprawny.getCzyStopienNiepeln() != null ? TakNie.valueOf(niepelnosprawny.getCzyStopienNiepeln().name()) : null)
                .withDataOrzeczenia(niepelnosprawny.getDataOrzeczenia())
                .withDysfunkcje(niepelnosprawny.getDysfunkcje().stream().collect(Collectors.toSet()))
                .withNumerOrzeczenia(niepelnosprawny.getNumerOrzeczenia())
                .withOgraniczeniaFunkcjonalne(niepelnosprawny.getOgraniczeniaFunkcjonalne())
                .withOrganWydajacy(niepelnosprawny.getOrganWydajacy())
                .withStopienNiepeln(niepelnosprawny.getStopienNiepeln())
                .withTerminKolejnegoBadania(niepelnosprawny.getTerminKolejnegoBadania())
                .withWskazaniaDoPracy(niepelnosprawny.getWskazaniaDoPracy());
    }

    /**
     * Mirrors opiekunPrawny: same fields, with citizenship always null and the address converted
     * only when present.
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
     * Overload for the probation officer's address, with the same fields as the guardian's.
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
     * Occupation and other occupation have no r2021 source and stay null. The income list is
     * streamed without a null check, so it must not be null.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe()
                .withCzyDziecko(danePodstawowe.getCzyDziecko() != null ? TakNie.valueOf(danePodstawowe.getCzyDziecko().name()) : null)
                .withCzyUwzgledniac(danePodstawowe.getCzyUwzgledniac() != null ? TakNie.valueOf(danePodstawowe.getCzyUwzgledniac().name()) : null)
                .withDataUr(danePodstawowe.getDataUr())
                .withDochod(danePodstawowe.getDochod().stream().map(Rodziny::dochod).collect(Collectors.toList()))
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

    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod dochod(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod dochod) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod()
                .withCzyUwzgledniac(dochod.getCzyUwzgledniac() != null ? TakNie.valueOf(dochod.getCzyUwzgledniac().name()) : null)
                .withHaPrzel(dochod.getHaPrzel())
                .withRodzaj(dochod.getRodzaj())
                .withWysokosc(dochod.getWysokosc());
    }

    /**
     * Citizenship is always null here, as in the guardian and officer records.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe()
                .withImieMatki(daneDodatkowe.getImieMatki())
                .withImieOjca(daneDodatkowe.getImieOjca())
                .withNumerDokumentu(daneDodatkowe.getNumerDokumentu())
                .withObywatelstwo(null)
                .withRodzajDokumentu(daneDodatkowe.getRodzajDokumentu());
    }

    /**
     * The recipient list is streamed without a null check, so it must not be null.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty alimenty(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty alimenty) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty()
                .withNaKogo(alimenty.getNaKogo().stream().map(Rodziny::naKogoOsoba).collect(Collectors.toList()));
    }

    /**
     * The r2021 Alimenty.Osoba becomes NaKogoOsoba. The degree of kinship has no source in this
     * record and is left null.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba naKogoOsoba(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba()
                .withAdresZamieszkania(osoba.getAdresZamieszkania() != null ? adresZamieszkania(osoba.getAdresZamieszkania()) : null)
                .withDanePodstawowe(osoba.getDanePodstawowe() != null ? danePodstawowe(osoba.getDanePodstawowe()) : null)
                .withIdSD(osoba.getIdSD())
                .withStopienPokrewienstwa(null)
                .withSwiadczenieAlimentacyjne(osoba.getSwiadczenieAlimentacyjne().stream().map(Rodziny::swiadczenieAlimentacyjne).collect(Collectors.toList()));
    }

    /**
     * Overload for an alimony recipient's basic data. It holds only names, PESEL, birth date and
     * sex.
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
     * The recipient address has no territorial symbol or phone number, unlike the guardian and
     * officer addresses.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.AdresZamieszkania adresZamieszkania(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.Osoba.AdresZamieszkania adresZamieszkania) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.AdresZamieszkania()
                .withKodPocztowy(adresZamieszkania.getKodPocztowy())
                .withMiejscowosc(adresZamieszkania.getMiejscowosc())
                .withNrDomu(adresZamieszkania.getNrDomu())
                .withNrLok(adresZamieszkania.getNrLok())
                .withUlica(adresZamieszkania.getUlica());
    }

    /**
     * The alimony type is mapped to RodzajAlimentow by constant name. Null stays null.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.SwiadczenieAlimentacyjne swiadczenieAlimentacyjne(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.Osoba.SwiadczenieAlimentacyjne swiadczenieAlimentacyjne) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.SwiadczenieAlimentacyjne()
                .withRodzaj(swiadczenieAlimentacyjne.getRodzaj() != null ? RodzajAlimentow.valueOf(swiadczenieAlimentacyjne.getRodzaj().name()) : null)
                .withWysokosc(swiadczenieAlimentacyjne.getWysokosc())
                .withZalegle(swiadczenieAlimentacyjne.getZalegle());
    }

    /**
     * Converts a person named under art103. Phone has no r2021 source and is always null, and the
     * rest is copied field by field.
     */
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
