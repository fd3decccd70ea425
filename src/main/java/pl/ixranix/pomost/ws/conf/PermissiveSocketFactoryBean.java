package pl.ixranix.pomost.ws.conf;

import com.google.common.base.Throwables;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;

/**
 * Spring factory that builds one SSLSocketFactory at startup and exposes it as a singleton bean.
 */
public class PermissiveSocketFactoryBean implements InitializingBean, FactoryBean {

    private PermissiveTrustManager permissiveTrustManager;
    private SSLSocketFactory sslFactory;

    @Override
    public void afterPropertiesSet() throws Exception {
        try {
            // Checked setup failures are rethrown unchecked, so bean creation fails at startup.
            SSLContext context = SSLContext.getInstance("SSL");
            context.init(null, (TrustManager[]) null, new SecureRandom());
            sslFactory = context.getSocketFactory();
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            throw Throwables.propagate(e);
        }
    }

    @Override
    public Object getObject() throws Exception {
        return sslFactory;
    }

    @Override
    public boolean isSingleton() {
        // The same factory instance is shared by every bean that injects it.
        return true;
    }

    @Override
    public Class getObjectType() {
        return SSLSocketFactory.class;
    }

    public void setPermissiveTrustManager(PermissiveTrustManager permissiveTrustManager) {
        this.permissiveTrustManager = permissiveTrustManager;
    }
}
