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
     * Overload resolution is static, so this runs only when the caller's static type is
     * NiepoprawneParametryFault; a Throwable reference goes to the generic overload.
     */
    List<String> tlumacz(NiepoprawneParametryFault npf) {
        return ImmutableList.of(npf.getMessage());
    }

    List<String> tlumacz(Throwable t) {
        return tlumaczBledowCSIZS.tlumacz(t);
    }
}
