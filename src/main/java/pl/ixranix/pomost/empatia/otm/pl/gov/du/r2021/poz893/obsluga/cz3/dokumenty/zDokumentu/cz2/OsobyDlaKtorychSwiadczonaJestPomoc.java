package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.dokumenty.zDokumentu.cz2;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

@Component
class OsobyDlaKtorychSwiadczonaJestPomoc {

    /**
     * Takes the whole interview so the applicant can be read from it. Returns null when there is
     * no applicant; otherwise each field is copied as is, including null or empty values, without
     * trimming.
     */
    Dokument.TrescDokumentu.Wywiad.OsobaDlaKtorejSwiadczonaJestPomoc osobaDlaKtorejSwiadczonaJestPomoc(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad wywiad) {
        pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie osobaUbiegajacaSie = wywiad.getOsobaUbiegajacaSie();
        return osobaUbiegajacaSie != null
                ? new Dokument.TrescDokumentu.Wywiad.OsobaDlaKtorejSwiadczonaJestPomoc()
                        .withIdSD(osobaUbiegajacaSie.getIdSD())
                        .withImie1(osobaUbiegajacaSie.getImie1())
                        .withImie2(osobaUbiegajacaSie.getImie2())
                        .withKodPocztowy(osobaUbiegajacaSie.getKodPocztowy())
                        .withMiejscowosc(osobaUbiegajacaSie.getMiejscowosc())
                        .withNazwisko1(osobaUbiegajacaSie.getNazwisko1())
                        .withNazwisko2(osobaUbiegajacaSie.getNazwisko2())
                        .withNrDomu(osobaUbiegajacaSie.getNrDomu())
                        .withNrLok(osobaUbiegajacaSie.getNrLok())
                        .withUlica(osobaUbiegajacaSie.getUlica())
                        .withUwagi(osobaUbiegajacaSie.getUwagi())
                : null;
    }
}
