package pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118 package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Metryczka }
     *
     */
    public Metryczka createMetryczka() {
        return new Metryczka();
    }

    /**
     * Create an instance of {@link DaneAdresowe }
     *
     */
    public DaneAdresowe createDaneAdresowe() {
        return new DaneAdresowe();
    }

    /**
     * Create an instance of {@link Nagłówek }
     *
     */
    public Nagłówek createNagłówek() {
        return new Nagłówek();
    }

    /**
     * Create an instance of {@link TelbeLia05 }
     *
     */
    public TelbeLia05 createTelbeLia05() {
        return new TelbeLia05();
    }

    /**
     * Create an instance of {@link BilansZatr }
     *
     */
    public BilansZatr createBilansZatr() {
        return new BilansZatr();
    }

    /**
     * Create an instance of {@link BilansMieszk }
     *
     */
    public BilansMieszk createBilansMieszk() {
        return new BilansMieszk();
    }

    /**
     * Create an instance of {@link BilansMiejsc }
     *
     */
    public BilansMiejsc createBilansMiejsc() {
        return new BilansMiejsc();
    }

    /**
     * Create an instance of {@link ZatrWŚDS }
     *
     */
    public ZatrWŚDS createZatrWŚDS() {
        return new ZatrWŚDS();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela11 }
     *
     */
    public TelbeLia05.Tabela11 createTelbeLia05Tabela11() {
        return new TelbeLia05.Tabela11();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela9 }
     *
     */
    public TelbeLia05.Tabela9 createTelbeLia05Tabela9() {
        return new TelbeLia05.Tabela9();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela6G }
     *
     */
    public TelbeLia05.Tabela6G createTelbeLia05Tabela6G() {
        return new TelbeLia05.Tabela6G();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela5G }
     *
     */
    public TelbeLia05.Tabela5G createTelbeLia05Tabela5G() {
        return new TelbeLia05.Tabela5G();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela2G }
     *
     */
    public TelbeLia05.Tabela2G createTelbeLia05Tabela2G() {
        return new TelbeLia05.Tabela2G();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela6 }
     *
     */
    public TelbeLia05.Tabela6 createTelbeLia05Tabela6() {
        return new TelbeLia05.Tabela6();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela5 }
     *
     */
    public TelbeLia05.Tabela5 createTelbeLia05Tabela5() {
        return new TelbeLia05.Tabela5();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela2 }
     *
     */
    public TelbeLia05.Tabela2 createTelbeLia05Tabela2() {
        return new TelbeLia05.Tabela2();
    }

    /**
     * Create an instance of {@link Metryczka.Kod }
     *
     */
    public Metryczka.Kod createMetryczkaKod() {
        return new Metryczka.Kod();
    }

    /**
     * Create an instance of {@link Metryczka.Data }
     *
     */
    public Metryczka.Data createMetryczkaData() {
        return new Metryczka.Data();
    }

    /**
     * Create an instance of {@link Nadawca }
     *
     */
    public Nadawca createNadawca() {
        return new Nadawca();
    }

    /**
     * Create an instance of {@link Jednostka }
     *
     */
    public Jednostka createJednostka() {
        return new Jednostka();
    }

    /**
     * Create an instance of {@link DaneAdresowe.AdresPocztowy }
     *
     */
    public DaneAdresowe.AdresPocztowy createDaneAdresoweAdresPocztowy() {
        return new DaneAdresowe.AdresPocztowy();
    }

    /**
     * Create an instance of {@link Odbiorca }
     *
     */
    public Odbiorca createOdbiorca() {
        return new Odbiorca();
    }

    /**
     * Create an instance of {@link ZaOkres }
     *
     */
    public ZaOkres createZaOkres() {
        return new ZaOkres();
    }

    /**
     * Create an instance of {@link Województwo }
     *
     */
    public Województwo createWojewództwo() {
        return new Województwo();
    }

    /**
     * Create an instance of {@link Gmina }
     *
     */
    public Gmina createGmina() {
        return new Gmina();
    }

    /**
     * Create an instance of {@link Powiat }
     *
     */
    public Powiat createPowiat() {
        return new Powiat();
    }

    /**
     * Create an instance of {@link Ministerstwo }
     *
     */
    public Ministerstwo createMinisterstwo() {
        return new Ministerstwo();
    }

    /**
     * Create an instance of {@link Nagłówek.OsobaSporzadzajaca }
     *
     */
    public Nagłówek.OsobaSporzadzajaca createNagłówekOsobaSporządzająca() {
        return new Nagłówek.OsobaSporzadzajaca();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela1 }
     *
     */
    public TelbeLia05.Tabela1 createTelbeLia05Tabela1() {
        return new TelbeLia05.Tabela1();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela3 }
     *
     */
    public TelbeLia05.Tabela3 createTelbeLia05Tabela3() {
        return new TelbeLia05.Tabela3();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela4 }
     *
     */
    public TelbeLia05.Tabela4 createTelbeLia05Tabela4() {
        return new TelbeLia05.Tabela4();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela1G }
     *
     */
    public TelbeLia05.Tabela1G createTelbeLia05Tabela1G() {
        return new TelbeLia05.Tabela1G();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela3G }
     *
     */
    public TelbeLia05.Tabela3G createTelbeLia05Tabela3G() {
        return new TelbeLia05.Tabela3G();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela4G }
     *
     */
    public TelbeLia05.Tabela4G createTelbeLia05Tabela4G() {
        return new TelbeLia05.Tabela4G();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela7 }
     *
     */
    public TelbeLia05.Tabela7 createTelbeLia05Tabela7() {
        return new TelbeLia05.Tabela7();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela8 }
     *
     */
    public TelbeLia05.Tabela8 createTelbeLia05Tabela8() {
        return new TelbeLia05.Tabela8();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela10 }
     *
     */
    public TelbeLia05.Tabela10 createTelbeLia05Tabela10() {
        return new TelbeLia05.Tabela10();
    }

    /**
     * Create an instance of {@link DomySamopomocy }
     *
     */
    public DomySamopomocy createDomySamopomocy() {
        return new DomySamopomocy();
    }

    /**
     * Create an instance of {@link StanLubZmianaŚDS }
     *
     */
    public StanLubZmianaŚDS createStanLubZmianaŚDS() {
        return new StanLubZmianaŚDS();
    }

    /**
     * Create an instance of {@link MieszkaniaChronione }
     *
     */
    public MieszkaniaChronione createMieszkaniaChronione() {
        return new MieszkaniaChronione();
    }

    /**
     * Create an instance of {@link StanLubZmianaMCh }
     *
     */
    public StanLubZmianaMCh createStanLubZmianaMCh() {
        return new StanLubZmianaMCh();
    }

    /**
     * Create an instance of {@link OsóbIEtatów }
     *
     */
    public OsóbIEtatów createOsóbIEtatów() {
        return new OsóbIEtatów();
    }

    /**
     * Create an instance of {@link MiejscLubOsóbWPDPS }
     *
     */
    public MiejscLubOsóbWPDPS createMiejscLubOsóbWPDPS() {
        return new MiejscLubOsóbWPDPS();
    }

    /**
     * Create an instance of {@link PlacówekMiejscMieszkańców }
     *
     */
    public PlacówekMiejscMieszkańców createPlacówekMiejscMieszkańców() {
        return new PlacówekMiejscMieszkańców();
    }

    /**
     * Create an instance of {@link PlacówkiOpiekiCałodobowej }
     *
     */
    public PlacówkiOpiekiCałodobowej createPlacówkiOpiekiCałodobowej() {
        return new PlacówkiOpiekiCałodobowej();
    }

    /**
     * Create an instance of {@link DomówMiejscMieszkańców }
     *
     */
    public DomówMiejscMieszkańców createDomówMiejscMieszkańców() {
        return new DomówMiejscMieszkańców();
    }

    /**
     * Create an instance of {@link DomyPomocySpołecznej }
     *
     */
    public DomyPomocySpołecznej createDomyPomocySpołecznej() {
        return new DomyPomocySpołecznej();
    }

    /**
     * Create an instance of {@link UmieszczeniIOczekujący }
     *
     */
    public UmieszczeniIOczekujący createUmieszczeniIOczekujący() {
        return new UmieszczeniIOczekujący();
    }

    /**
     * Create an instance of {@link ZTego }
     *
     */
    public ZTego createZTego() {
        return new ZTego();
    }

    /**
     * Create an instance of {@link WTym }
     *
     */
    public WTym createWTym() {
        return new WTym();
    }

    /**
     * Create an instance of {@link BilansZatr.ZTego }
     *
     */
    public BilansZatr.ZTego createBilansZatrZTego() {
        return new BilansZatr.ZTego();
    }

    /**
     * Create an instance of {@link BilansZatr.WTym }
     *
     */
    public BilansZatr.WTym createBilansZatrWTym() {
        return new BilansZatr.WTym();
    }

    /**
     * Create an instance of {@link BilansMieszk.ZTego }
     *
     */
    public BilansMieszk.ZTego createBilansMieszkZTego() {
        return new BilansMieszk.ZTego();
    }

    /**
     * Create an instance of {@link BilansMieszk.WTym }
     *
     */
    public BilansMieszk.WTym createBilansMieszkWTym() {
        return new BilansMieszk.WTym();
    }

    /**
     * Create an instance of {@link BilansMiejsc.ZTego }
     *
     */
    public BilansMiejsc.ZTego createBilansMiejscZTego() {
        return new BilansMiejsc.ZTego();
    }

    /**
     * Create an instance of {@link BilansMiejsc.WTym }
     *
     */
    public BilansMiejsc.WTym createBilansMiejscWTym() {
        return new BilansMiejsc.WTym();
    }

    /**
     * Create an instance of {@link ZatrWŚDS.ZTego }
     *
     */
    public ZatrWŚDS.ZTego createZatrWŚDSZTego() {
        return new ZatrWŚDS.ZTego();
    }

    /**
     * Create an instance of {@link ZatrWŚDS.WTym }
     *
     */
    public ZatrWŚDS.WTym createZatrWŚDSWTym() {
        return new ZatrWŚDS.WTym();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela11.PlacówkiOpiekiCałodobowej }
     *
     */
    public TelbeLia05.Tabela11.PlacówkiOpiekiCałodobowej createTelbeLia05Tabela11PlacówkiOpiekiCałodobowej() {
        return new TelbeLia05.Tabela11.PlacówkiOpiekiCałodobowej();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela9.EtatyWŚDS }
     *
     */
    public TelbeLia05.Tabela9.EtatyWŚDS createTelbeLia05Tabela9EtatyWŚDS() {
        return new TelbeLia05.Tabela9.EtatyWŚDS();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela6G.DomyPomocySpołecznej }
     *
     */
    public TelbeLia05.Tabela6G.DomyPomocySpołecznej createTelbeLia05Tabela6GDomyPomocySpołecznej() {
        return new TelbeLia05.Tabela6G.DomyPomocySpołecznej();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela5G.EtatyWPDPS }
     *
     */
    public TelbeLia05.Tabela5G.EtatyWPDPS createTelbeLia05Tabela5GEtatyWPDPS() {
        return new TelbeLia05.Tabela5G.EtatyWPDPS();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela2G.DomyPomocySpołecznej }
     *
     */
    public TelbeLia05.Tabela2G.DomyPomocySpołecznej createTelbeLia05Tabela2GDomyPomocySpołecznej() {
        return new TelbeLia05.Tabela2G.DomyPomocySpołecznej();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela6.DomyPomocySpołecznej }
     *
     */
    public TelbeLia05.Tabela6.DomyPomocySpołecznej createTelbeLia05Tabela6DomyPomocySpołecznej() {
        return new TelbeLia05.Tabela6.DomyPomocySpołecznej();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela5.EtatyWPDPS }
     *
     */
    public TelbeLia05.Tabela5.EtatyWPDPS createTelbeLia05Tabela5EtatyWPDPS() {
        return new TelbeLia05.Tabela5.EtatyWPDPS();
    }

    /**
     * Create an instance of {@link TelbeLia05.Tabela2.DomyPomocySpołecznej }
     *
     */
    public TelbeLia05.Tabela2.DomyPomocySpołecznej createTelbeLia05Tabela2DomyPomocySpołecznej() {
        return new TelbeLia05.Tabela2.DomyPomocySpołecznej();
    }


}
