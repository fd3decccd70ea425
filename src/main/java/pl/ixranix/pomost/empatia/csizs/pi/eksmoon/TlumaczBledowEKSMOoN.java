package pl.ixranix.pomost.empatia.csizs.pi.eksmoon;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.wsdl.csizs.pi.eksmoon.v2.NiepoprawneParametryFault;
import pl.ixranix.pomost.empatia.csizs.bledy.TlumaczBledowCSIZS;

/**
 * Turns EKSMOoN faults into user-facing message lists.
 */
@Component
class TlumaczBledowEKSMOoN {

    @Autowired
    private TlumaczBledowCSIZS tlumaczBledowCSIZS;

    /**
     * The fault's own message; the generic overload hands a NiepoprawneParametryFault on to it.
     */
    List<String> tlumacz(NiepoprawneParametryFault npf) {
        return ImmutableList.of(npf.getMessage());
    }

    List<String> tlumacz(Throwable t) {
        return t instanceof NiepoprawneParametryFault ? tlumacz((NiepoprawneParametryFault) t) : tlumaczBledowCSIZS.tlumacz(t);
    }
}
