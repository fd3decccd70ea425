package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import javax.annotation.Nonnull;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Format;

/**
 * Maps each export Format to the Spring bean that writes its transfer files. Generators are
 * fetched from the bean factory on each call rather than injected, so this class needs no
 * dependency on every generator.
 */
@Component
public class PlikiPrzelewuFactory implements BeanFactoryAware {

    private BeanFactory beanFactory;

    /**
     * Returns the bean registered for the format's class. Whether a new instance comes back each
     * call depends on that bean's scope. A format whose class has no bean makes getBean throw.
     */
    public PlikiPrzelewu generatorPlikowPrzelewu(@Nonnull Format format) {
        return beanFactory.getBean(klasaGeneratora(format));
    }

    @Override
    public void setBeanFactory(BeanFactory beanFactory) throws BeansException {
        // Spring calls this before the bean is used, so beanFactory is set before
        // generatorPlikowPrzelewu runs.
        this.beanFactory = beanFactory;
    }

    /**
     * Every Format constant needs a case here. A constant added without one falls to the default
     * and fails at export time, not at compile time.
     */
    private Class<? extends PlikiPrzelewu> klasaGeneratora(@Nonnull Format format) {
        switch (format) {
            case ANDRYCHOW:
                return PlikiAndrychow.class;
            case ANDRYCHOW_2:
                return PlikiAndrychow2.class;
            // The "ByJerzyk" variants are separate classes from the plain formats of the same
            // bank, so both cases must stay distinct.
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
            case ZGIERZ:
                return PlikiZgierz.class;
            // Reached for any constant without a case above. A null format instead fails at the
            // switch itself with a NullPointerException.
            default:
                throw new RuntimeException("Nieobsługiwany format plików przelewu: " + format);
        }
    }

}
