package pl.ixranix.pomost.empatia.waw;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.JAXB;
import javax.xml.bind.JAXBElement;

import java.time.LocalDate;
import org.quartz.DisallowConcurrentExecution;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.quartz.QuartzJobBean;

import pl.gov.telbelia.wsdl.waw.ObjectFactory;
import pl.gov.telbelia.wsdl.waw.WawPortType;
import pl.gov.telbelia.xsd.waw.OperatorTyp;
import pl.gov.telbelia.xsd.waw.WAWTyp;
import pl.gov.telbelia.xsd.waw.WartosciTyp;
import pl.gov.telbelia.xsd.waw.WarunekTyp;
import pl.gov.telbelia.xsd.waw.ZestawWAW;
import pl.ixranix.pomost.empatia.service.KomunikatZdarzenieService;
import pl.ixranix.pomost.empatia.service.ZestawWAWService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Komunikat;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

/**
 * Quartz does not start this job again while a run of it is still going.
 */
@DisallowConcurrentExecution
public class WawTask extends QuartzJobBean {
    private static final Logger log = LoggerFactory.getLogger(WawTask.class);
    /**
     * These services are set through the setters below, not autowired.
     */
    private DaneUzytkownikaService daneUzytkownikaService;
    private KomunikatZdarzenieService komunikatZdarzenieService;
    private ZestawWAWService zestawWAWService;
    private WawPortType wawService;

    @Override
    public void executeInternal(JobExecutionContext jectx) throws JobExecutionException {

        DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika();
        // Only "T" enables Empatia; null or any other value ends the run with no work done.
        if (!Objects.equals("T", du.getAktywnaEmpatia())) {
            return;
        }

    }

    public void pobierzZestawyWAW() {
        Komunikat komunikat = new Komunikat();
        komunikat.setStatus("601");
        komunikat.setOpis("Pobranie zestawu WAW");
        // The record is saved before the download so that a failure can be written onto it.
        komunikatZdarzenieService.save(komunikat);

        List<ZestawWAW> listaZestawow = new ArrayList<ZestawWAW>();
        try {
            ObjectFactory of = new ObjectFactory();
            listaZestawow.add(tworzZestaw());
            listaZestawow.add(tworzZestaw());

        } catch (Exception e) {
            log.error("{}", e);
            // The failure is stored on the same record, and the steps below still run with
            // whatever sets were added before it.
            komunikat.saveException(e);
            komunikatZdarzenieService.save(komunikat);
        }
        try {

            // Only a non-empty list is stored as the record's answer.
            if (listaZestawow != null && listaZestawow.size() > 0) {
                ListaZestawowWAW listaWAWow = new ListaZestawowWAW(listaZestawow);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // All sets are marshalled into one listaZestawowWAW document, and its bytes become
                // the answer.
                JAXB.marshal(listaWAWow, outputStream);
                byte[] bajtasy = outputStream.toByteArray();
                komunikat.setOdpowiedz(bajtasy);
                komunikatZdarzenieService.save(komunikat);
            }

        } catch (Exception e) {
            // A marshalling or save error is only logged; the loop below still runs.
            log.error("{}", e);
        }
        if (listaZestawow != null) {
            for (ZestawWAW l : listaZestawow) {
                zestawWAWService.findZestawWAW(l);
            }
        }
    }

    public ZestawWAW tworzZestaw() {
        ZestawWAW zestaw = new ZestawWAW();
        zestaw.setDataOd(LocalDate.parse("2014-01-01"));
        zestaw.setDataDo(LocalDate.parse("2014-12-31"));
        zestaw.setKod("kodzik");
        zestaw.setNazwa("nazewka");
        zestaw.setOpis("opisik sidfdsjkffg dggjsodgk");
        WAWTyp wawTyp = new WAWTyp();
        WartosciTyp wartosci = new WartosciTyp();
        pl.gov.telbelia.xsd.waw.ObjectFactory factory = new pl.gov.telbelia.xsd.waw.ObjectFactory();
        JAXBElement<String> element = factory.createWartosciTypKodWartosci("K1");
        wartosci.getKodWartosciAndWartosc().add(element);
        wawTyp.setWartosci(wartosci);
        WAWTyp.Ograniczenia ograniczenia = new WAWTyp.Ograniczenia();
        WarunekTyp wt = new WarunekTyp();
        wt.setKodInformacji("P1");
        wt.setWartosc("1");
        wt.setOperator(OperatorTyp.EQU);
        ograniczenia.getWarunekOrOperatorLogiczny().add(wt);
        wawTyp.setOgraniczenia(ograniczenia);
        zestaw.getWAW().add(wawTyp);
        return zestaw;
    }

    public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
        this.daneUzytkownikaService = daneUzytkownikaService;
    }

    public void setKomunikatZdarzenieService(KomunikatZdarzenieService komunikatZdarzenieService) {
        this.komunikatZdarzenieService = komunikatZdarzenieService;
    }

    public void setZestawWAWService(ZestawWAWService zestawWAWService) {
        this.zestawWAWService = zestawWAWService;
    }

    public void setWawService(WawPortType wawService) {
        this.wawService = wawService;
    }


}
