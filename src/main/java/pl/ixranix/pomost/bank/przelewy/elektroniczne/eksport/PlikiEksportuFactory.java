package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport;

import javax.annotation.Nonnull;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.jerzyk.WlasnyFormat;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.BzWbkByJerzyk;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.CityDirectByJerzyk;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.Eliksir0ByJerzyk;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PrOfficeXCMByJerzyk;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.VideoTelByJerzyk;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiMikrus;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiAutowyplatyPKOXML;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiAndrychow;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiAndrychow2;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiBzWbk;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiBzWbk2;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiBzWbk3;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiCitiDirect;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiCitiKartaPrzedplacona;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiCitiPrzekazPocztowy;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiDefCom;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiElixir0;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiElixir0eCorponet;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiElixir1;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiHBElixir0;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiINGAutowyplata;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiLBSAutowyplata;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiMilleniumMillenetECW;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiMulticash;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiPko;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiPko2;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiPkoAutowyplata;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiPkoBp;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiPrzekazyPocztoweXls;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiPrzytoczna;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiRaportKasowy;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiSoftBank;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiVideoTel;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiVideoTel2;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiVideoTel5;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiVideoTelT;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiZgierz;

/**
 * Maps each export Format to the Spring bean that writes its files. Beans are looked up by class
 * rather than injected, so only the generator for the requested format is fetched, and it is
 * fetched at call time. Every class returned below must be a registered bean of exactly one type;
 * otherwise getBean fails.
 */
@Component
public class PlikiEksportuFactory implements BeanFactoryAware {

    private BeanFactory beanFactory;

    /**
     * Gets the generator for the format. If the class has no unique bean, this throws a
     * BeansException from Spring. The call cannot happen before Spring calls setBeanFactory.
     */
    public PlikiEksportu generatorPlikowEksportu(@Nonnull Format format) {
        return beanFactory.getBean(klasaGeneratora(format));
    }

    /**
     * Spring calls this once, during container start-up, before the bean is used. The factory
     * stored here is the only way this class reaches the generators.
     */
    @Override
    public void setBeanFactory(BeanFactory beanFactory) throws BeansException {
        this.beanFactory = beanFactory;
    }

    /**
     * Several formats have two variants: plain Pliki* classes and classes from the jerzyk package,
     * named *_BY_JERZYK or PKO_AUTOWYPLATA_XML, PKO_PROOFFICE_XCM and MIKRUS_WM. Choosing the
     * wrong one changes the output layout for that bank. A new Format constant needs a case here,
     * or it falls through to default.
     */
    private Class<? extends PlikiEksportu> klasaGeneratora(@Nonnull Format format) {
        // A null format throws NullPointerException here, despite @Nonnull.
        switch (format) {
            case ANDRYCHOW:
                return PlikiAndrychow.class;
            case ANDRYCHOW_2:
                return PlikiAndrychow2.class;
            case BZ_WBK_BY_JERZYK:
                return BzWbkByJerzyk.class;
            case BZ_WBK:
                return PlikiBzWbk.class;
            case BZ_WBK_2:
                return PlikiBzWbk2.class;
            case BZ_WBK_3:
                return PlikiBzWbk3.class;
            case CITI_KP:
                return PlikiCitiKartaPrzedplacona.class;
            case CITI_EPP:
                return PlikiCitiPrzekazPocztowy.class;
            case CITI_DIRECT:
                return PlikiCitiDirect.class;
            case CITI_DIRECT_BY_JERZYK:
                return CityDirectByJerzyk.class;
            case DEF_COM:
                return PlikiDefCom.class;
            case ELIXIR_0:
                return PlikiElixir0.class;
            case ELIXIR_0_BY_JERZYK:
                return Eliksir0ByJerzyk.class;
            case ELIXIR_0_E_CORPONET:
                return PlikiElixir0eCorponet.class;
            case ELIXIR_1:
                return PlikiElixir1.class;
            // HB_AUTOWYPLATA is served by the Elixir-0 based generator, not by a dedicated
            // autowypłata class.
            case HB_AUTOWYPLATA:
                return PlikiHBElixir0.class;
            case ING_AUTOWYPLATA:
                return PlikiINGAutowyplata.class;
            case LBS_AUTOWYPLATA:
                return PlikiLBSAutowyplata.class;
            case MIKRUS_WM:
                return PlikiMikrus.class;
            case MILLENIUM_MILLENET_ECW:
                return PlikiMilleniumMillenetECW.class;
            case MULTICASH:
                return PlikiMulticash.class;
            case PKO:
                return PlikiPko.class;
            case PKO_2:
                return PlikiPko2.class;
            case PKO_BP:
                return PlikiPkoBp.class;
            case PKO_AUTOWYPLATA:
                return PlikiPkoAutowyplata.class;
            case PKO_AUTOWYPLATA_XML:
                return PlikiAutowyplatyPKOXML.class;
            case PKO_PROOFFICE_XCM:
                return PrOfficeXCMByJerzyk.class;
            case PP_XLS:
                return PlikiPrzekazyPocztoweXls.class;
            case PRZYTOCZNA:
                return PlikiPrzytoczna.class;
            case RK:
                return PlikiRaportKasowy.class;
            case SOFT_BANK:
                return PlikiSoftBank.class;
            case VIDEOTEL_BY_JERZYK:
                return VideoTelByJerzyk.class;
            case VIDEOTEL:
                return PlikiVideoTel.class;
            case VIDEOTEL_2:
                return PlikiVideoTel2.class;
            case VIDEOTEL_5:
                return PlikiVideoTel5.class;
            case VIDEOTEL_T:
                return PlikiVideoTelT.class;
            case WLASNY_FORMAT_BY_JERZYK:
                return WlasnyFormat.class;
            case ZGIERZ:
                return PlikiZgierz.class;
            // Reached by any Format constant without a case above. The failure happens at export
            // time, not at start-up.
            default:
                throw new RuntimeException("Nieobsługiwany format plików przelewu: " + format);
        }
    }

}
