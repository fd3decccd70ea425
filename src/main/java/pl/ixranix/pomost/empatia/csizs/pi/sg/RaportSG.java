package pl.ixranix.pomost.empatia.csizs.pi.sg;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.wsdl.csizs.pi.sg.v1.UslugiSGPort;
import pl.gov.telbelia.xsd.csizs.pi.v2.ZlecenieKontekstType;
import pl.gov.telbelia.xsd.csizs.pi.v2.ZlecenieNaglowekType;
import pl.gov.telbelia.xsd.csizs.pi.v2.ZlecenieType;
import pl.gov.telbelia.xsd.csizs.pi.v2.ZlecenieWynikType;
import pl.ixranix.pomost.empatia.csizs.bledy.TlumaczBledowCSIZS;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;

@Component
class RaportSG {

    @Autowired
    private RealizacjaZadania realizacjaZadania;

    @Autowired
    private TlumaczBledowCSIZS tlumaczBledowCSIZS;

    @Autowired
    private UslugiSGPort uslugiSGPort;

    /**
     * Returns an empty list on success, or translated error messages; the call and its outcome are
     * logged in both cases.
     */
    List<String> przygotuj(UslugiSG.ParametryPrzygotowaniaRaportu parametry) {
        ZlecenieType zlecenie = new ZlecenieType()
                .withKontekst(new ZlecenieKontekstType()
                        .withJednostkaTerenowaKod(parametry.getKodJednostkiTerenowej()))
                .withKryteria(new ZlecenieType.Kryteria()
                        .withDataOd(parametry.getDataOd())
                        .withDataDo(parametry.getDataDo()));

        switch (parametry.getObszar()) {
            case PS:
                // Area PS is sent to the service as code 1.
                zlecenie.getKontekst().setObszarZSkod(1L);
                ZlecenieNaglowekType odpowiedz = null;
                Throwable wyjatek = null;
                try {
                    odpowiedz = uslugiSGPort.przygotujRaport(zlecenie);
                    // The finally block still runs after this return, so the request and response
                    // are logged before the caller sees the result.
                    return ImmutableList.of();
                } catch (Exception e) {
                    wyjatek = e;
                    // Any exception becomes a list of messages rather than propagating; the logged
                    // entry holds the exception and a null response.
                    return tlumaczBledowCSIZS.tlumacz(e);
                } finally {
                    RealizacjaZadania.Postep postep = new RealizacjaZadania.Postep()
                            .withTrescZadania(zlecenie)
                            .withTrescOdpowiedzi(odpowiedz)
                            .withWyjatek(wyjatek);
                    realizacjaZadania.zarejestrujPostep(parametry.getKontekst(), postep);
                }
            // PS never falls through here, because every path in its case returns; only other
            // areas reach this branch.
            default:
                throw new IllegalArgumentException("Nieobsługiwany obszar CBB: " + parametry.getObszar());
        }
    }

    /**
     * Mirrors przygotuj for report download: empty list on success, translated errors otherwise,
     * with logging in every case.
     */
    List<String> pobierz(UslugiSG.ParametryPobraniaRaportu parametry) {
        ZlecenieNaglowekType zlecenie = new ZlecenieNaglowekType()
                .withKontekst(new ZlecenieKontekstType()
                        .withJednostkaTerenowaKod(parametry.getKodJednostkiTerenowej()))
                .withIdentyfikator(parametry.getIdentyfikator());

        switch (parametry.getObszar()) {
            case PS:
                // The same area code 1 as in report preparation.
                zlecenie.getKontekst().setObszarZSkod(1L);
                ZlecenieWynikType odpowiedz = null;
                Throwable wyjatek = null;
                try {
                    odpowiedz = uslugiSGPort.pobierzRaport(zlecenie);
                    return ImmutableList.of();
                } catch (Exception e) {
                    wyjatek = e;
                    return tlumaczBledowCSIZS.tlumacz(e);
                } finally {
                    RealizacjaZadania.Postep postep = new RealizacjaZadania.Postep()
                            .withTrescZadania(zlecenie)
                            .withTrescOdpowiedzi(odpowiedz)
                            .withWyjatek(wyjatek);
                    realizacjaZadania.zarejestrujPostep(parametry.getKontekst(), postep);
                }
            default:
                throw new IllegalArgumentException("Nieobsługiwany obszar CBB: " + parametry.getObszar());
        }
    }
}
