package org.hibernate.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AliasToBeanNestedResultTransformerTest {

    public static class Wewnetrzny {
        private String nazwa;
        public String getNazwa() { return nazwa; }
        public void setNazwa(String nazwa) { this.nazwa = nazwa; }
    }

    public static class Zewnetrzny {
        private Integer id;
        private Wewnetrzny a;
        private Wewnetrzny b;
        public Integer getId() { return id; }
        public void setId(Integer id) { this.id = id; }
        public Wewnetrzny getA() { return a; }
        public void setA(Wewnetrzny a) { this.a = a; }
        public Wewnetrzny getB() { return b; }
        public void setB(Wewnetrzny b) { this.b = b; }
    }

    @Test
    public void kropkaTworzyZagniezdzonyObiektAPustaWartoscGoNieTworzy() {
        // "a.nazwa" creates a Wewnetrzny in a and sets its nazwa. b has only a null value, so
        // nothing is created for it and b stays null.
        Zewnetrzny z = (Zewnetrzny) new AliasToBeanNestedResultTransformer(Zewnetrzny.class)
                .transformTuple(new Object[] {7, "x", null}, new String[] {"id", "a.nazwa", "b.nazwa"});
        assertEquals(Integer.valueOf(7), z.getId());
        assertEquals("x", z.getA().getNazwa());
        assertNull(z.getB());
    }
}
