package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.sklejone;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;

final class WnioskiPracownikaSocjalnego {

    private WnioskiPracownikaSocjalnego() {
    }

    static void sklej(Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego wnioski1, Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego wnioski2) {
        rozwin(wnioski1);
        rozwin(wnioski2);
        // Both aid sections are rebuilt as new objects, each field taken from the first when
        // non-null, else from the second. For example, a first kwota of null and a second of 500
        // gives 500, while the first's opis is kept.
        wnioski1
                .withPomocNaKontynuowanieNauki(new Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego.PomocNaKontynuowanieNauki()
                .withKwota(sklejona(wnioski1.getPomocNaKontynuowanieNauki().getKwota(), wnioski2.getPomocNaKontynuowanieNauki().getKwota()))
                .withOpis(sklejona(wnioski1.getPomocNaKontynuowanieNauki().getOpis(), wnioski2.getPomocNaKontynuowanieNauki().getOpis())))
                .withPomocNaUsamodzielnienieSie(new Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego.PomocNaUsamodzielnienieSie()
                .withKwota(sklejona(wnioski1.getPomocNaUsamodzielnienieSie().getKwota(), wnioski2.getPomocNaUsamodzielnienieSie().getKwota()))
                .withOpis(sklejona(wnioski1.getPomocNaUsamodzielnienieSie().getOpis(), wnioski2.getPomocNaUsamodzielnienieSie().getOpis())))
                .withPracownikSocjalny(sklejona(wnioski1.getPracownikSocjalny(), wnioski2.getPracownikSocjalny()));
    }

    private static <T> T sklejona(T wartosc1, T wartosc2) {
        return wartosc1 != null ? wartosc1 : wartosc2;
    }

    /**
     * Guarantees both aid sections exist, so the getters in sklej never return null.
     */
    private static void rozwin(Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego wnioski) {
        if (wnioski.getPomocNaKontynuowanieNauki() == null) {
            wnioski.setPomocNaKontynuowanieNauki(new Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego.PomocNaKontynuowanieNauki());
        }
        if (wnioski.getPomocNaUsamodzielnienieSie() == null) {
            wnioski.setPomocNaUsamodzielnienieSie(new Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego.PomocNaUsamodzielnienieSie());
        }
    }

}
