package pl.ixranix.pomost.service;

import com.google.common.base.Strings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.WlasnyFormatPrzelewuDAO;
import pl.ixranix.pomost.orm.WlasnyFormatPrzelewu;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

@Service
@Transactional(readOnly = true)
public class WlasnyFormatPrzelewuServiceImpl extends AbstractSpringDAOSupportServiceImpl<WlasnyFormatPrzelewu, Integer> implements WlasnyFormatPrzelewuService {

    /**
     * Only classes from these package prefixes, their arrays and primitive arrays may be read back
     * in deserializuj.
     */
    private static final String[] DOZWOLONE_PAKIETY = {"pl.ixranix.pomost.", "java.lang.", "java.util.", "java.math.",
            "java.time.", "java.sql.", "org.hibernate.collection."};

    @Autowired
    private WlasnyFormatPrzelewuDAO wlasnyFormatPrzelewuDAO;

    /**
     * Arrays are judged by their element type. For example "[[I" leaves "I", one letter and so a
     * primitive, which passes. "[Ljava.lang.String;" leaves "java.lang.String", which passes by
     * its prefix.
     */
    private static boolean czyDozwolona(String nazwa) {
        String n = nazwa.replaceFirst("^\\[+", "");
        if (n.length() == 1) {
            return true;
        }
        if (n.startsWith("L") && n.endsWith(";")) {
            n = n.substring(1, n.length() - 1);
        }
        for (String pakiet : DOZWOLONE_PAKIETY) {
            if (n.startsWith(pakiet)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands the injected DAO to the base class. It must run after injection, otherwise the
     * inherited methods would have no DAO.
     */
    @PostConstruct
    protected void setDaoClass() {
        super.setDaoClass(wlasnyFormatPrzelewuDAO);
    }

    @Override
    public byte[] serializuj(WlasnyFormatPrzelewu szablon) throws IOException {
        // This changes the caller's object: its id is cleared and it is detached before writing,
        // so the bytes carry no database identity.
        szablon.setId(null);
        wlasnyFormatPrzelewuDAO.odlacz(szablon);
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
             ObjectOutput out = new ObjectOutputStream(baos)) {
            out.writeObject(szablon);
            return baos.toByteArray();
        }
    }

    @Override
    public WlasnyFormatPrzelewu deserializuj(byte[] bytes) throws IOException, ClassNotFoundException {
        try (ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
             ObjectInput in = new ObjectInputStream(bais) {
                 @Override
                 protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                     // Every class in the stream is checked before it is loaded, and the first one
                     // not allowed stops the whole read.
                     if (!czyDozwolona(desc.getName())) {
                         throw new InvalidClassException(desc.getName(), "Niedozwolona klasa");
                     }
                     return super.resolveClass(desc);
                 }

                 @Override
                 protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                     // Proxy classes are always refused, whatever interfaces they name.
                     throw new InvalidClassException("Niedozwolona klasa proxy");
                 }
             }) {
            final WlasnyFormatPrzelewu przelewu = (WlasnyFormatPrzelewu) in.readObject();
            // The id is cleared again so that the object read back is stored as a new row, even if
            // the bytes held an id.
            przelewu.setId(null);
            return przelewu;
        }
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void nadpisz(WlasnyFormatPrzelewu stary, WlasnyFormatPrzelewu nowy, String nowaNazwa) {
        // nowy takes stary's id so that the merge writes over the stored row.
        nowy.setId(stary.getId());
        wlasnyFormatPrzelewuDAO.scal(nowy);
        // A null or empty nowaNazwa leaves the name of stary as it was.
        if (!Strings.isNullOrEmpty(nowaNazwa)) {
            stary.setNazwa(nowaNazwa);
        }
        zapisz(stary);
    }

}
