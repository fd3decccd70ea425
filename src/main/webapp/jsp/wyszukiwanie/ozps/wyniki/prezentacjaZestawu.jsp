<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Zestaw danych">
<stripes:layout-component name="tresc">
<c:set var="z" value="${actionBean.zestaw}"/>
<p>Zestaw nr ${z.id}, utworzony <c:out value="${z.czas}"/>: <c:out value="${z.opis}"/> <c:out value="${z.drugiOpis}"/></p>
<stripes:form beanclass="pl.ixranix.pomost.action.wyszukiwanie.wyniki.PrezentacjaZestawuDanychActionBean">
<stripes:hidden name="zestaw" value="${z.id}"/>
<p><stripes:label for="nowyOpis">Opis</stripes:label> <stripes:text name="nowyOpis" id="nowyOpis" size="80"/> <stripes:submit name="zmienOpis" value="Zmień opis"/></p>
<p>Na dzień <stripes:text name="naDzien" size="10"/> <stripes:submit name="osobyToRodziny" value="Dodaj rodziny osób"/> <stripes:submit name="rodzinyToOsoby" value="Dodaj osoby z rodzin"/></p>
</stripes:form>
<c:if test="${not empty z.formClassName}"><p><stripes:link beanclass="${z.formClassName}" event="restoreForm"><stripes:param name="restoreZestaw" value="${z.id}"/>Formularz wyszukiwania tego zestawu</stripes:link></p></c:if>
<p>Zestaw w wyszukiwaniach: <stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.LiczbaOsobWRodzinachActionBean" event="formularz"><stripes:param name="zestaw" value="${z.id}"/>osoby w rodzinach</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.StrukturaPlciowoWiekowaActionBean" event="formularz">struktura płciowo-wiekowa</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.StrukturaWydatkowWRodzinieActionBean" event="formularz">struktura wypłat w rodzinie</stripes:link></p>
<h3>Rodziny (${z.liczbaRodzin})</h3>
<table>
<c:forEach items="${z.rodziny}" var="r">
<tr><td><c:out value="${r.nazwaRodziny}"/></td><td><stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.wyniki.PrezentacjaZestawuDanychActionBean" event="usunRodzine"><stripes:param name="rds" value="${r.id}"/>Usuń z zestawu</stripes:link></td></tr>
</c:forEach>
</table>
<h3>Osoby (${z.liczbaOsob})</h3>
<table>
<c:forEach items="${z.osoby}" var="o">
<tr><td><c:out value="${o.osoba.nazwisko} ${o.osoba.imie}"/></td><td><c:out value="${o.osoba.pesel}"/></td><td><stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.wyniki.PrezentacjaZestawuDanychActionBean" event="usunOsobe"><stripes:param name="ods" value="${o.id}"/>Usuń z zestawu</stripes:link></td></tr>
</c:forEach>
</table>
<p><stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.wyniki.PrezentacjaZestawuDanychActionBean" event="usun"><stripes:param name="zestaw" value="${z.id}"/>Usuń zestaw</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.wyniki.PrezentacjaZestawuDanychActionBean" event="lista">Zapisane zestawy danych</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
