package pl.ixranix.piecza.big.service;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.stereotype.Component;

import pl.ixranix.piecza.big.BIG;
import pl.ixranix.piecza.big.service.wysylki.ERIF;
import pl.ixranix.piecza.big.service.wysylki.KRD;

@Component
public class WysylkiBigFactory implements BeanFactoryAware {
    
    private BeanFactory beanFactory;

    /**
     * Looks up the sender as a Spring bean by class, so each implementation has to be registered
     * as a bean.
     */
    public WysylkaDoBig wysylajacy(BIG big) {
        return (WysylkaDoBig) beanFactory.getBean(klasaWysylajacego(big));
    }
    
    private Class<? extends WysylkaDoBig> klasaWysylajacego(BIG big) {
        switch(big) {
            case KRD:
                return KRD.class;
            case ERIF:
                return ERIF.class;
        }
        
        // Reached only by a BIG value with no case above; getBean would then fail on the null
        // class.
        return null;
    }
    
    @Override
    public void setBeanFactory(BeanFactory beanFactory) throws BeansException {
        this.beanFactory = beanFactory;
    }
    
}
