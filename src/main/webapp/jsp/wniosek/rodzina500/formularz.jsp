<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wniosek - program Rodzina 500+">
<stripes:layout-component name="tresc">
<c:set var="w" value="${actionBean.wniosek}"/>
<c:set var="bean" value="${empty w.idWniosku ? 'pl.ixranix.piecza.action.wnioski.dw.NowyWniosekRodz500ActionBean' : 'pl.ixranix.piecza.action.wnioski.dw.WniosekRodz500ActionBean'}"/>
<stripes:form beanclass="${bean}">
<c:choose>
<c:when test="${not empty w.idWniosku}"><stripes:hidden name="wniosek" value="${w.idWniosku}"/></c:when>
<c:otherwise>
<stripes:hidden name="osoba" value="${actionBean.osoba.idOsoby}"/>
<stripes:hidden name="wniosek.typ" value="${w.typ}"/>
<stripes:hidden name="wniosek.osobaByIdOsoby" value="${w.osobaByIdOsoby.idOsoby}"/>
<stripes:hidden name="wniosek.osobaByIdWnioskodawcy" value="${w.osobaByIdWnioskodawcy.idOsoby}"/>
<stripes:hidden name="wniosek.pracownik" value="${w.pracownik.idPracownika}"/>
</c:otherwise>
</c:choose>
<table>
<tr><th>Wnioskodawca</th><td><c:out value="${w.osobaByIdWnioskodawcy.nazwiskoImie}"/></td></tr>
<tr><th><stripes:label for="wniosek.nrWniosku">Numer wniosku</stripes:label></th><td><stripes:text name="wniosek.nrWniosku" id="wniosek.nrWniosku"/></td></tr>
<tr><th><stripes:label for="wniosek.data">Data wniosku</stripes:label></th><td><stripes:text name="wniosek.data" id="wniosek.data" formatPattern="yyyy-MM-dd"/></td></tr>
<tr><th><stripes:label for="wniosek.dataRejestracji">Data rejestracji</stripes:label></th><td><stripes:text name="wniosek.dataRejestracji" id="wniosek.dataRejestracji" formatPattern="yyyy-MM-dd"/></td></tr>
<tr><th><stripes:label for="wniosek.nrb">Numer rachunku bankowego</stripes:label></th><td><stripes:text name="wniosek.nrb" id="wniosek.nrb"/></td></tr>
<tr><th><stripes:label for="wniosek.uwagi">Uwagi</stripes:label></th><td><stripes:textarea name="wniosek.uwagi" id="wniosek.uwagi"/></td></tr>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/>
<c:if test="${not empty w.idWniosku}"><stripes:link beanclass="${bean}" event="pokaz"><stripes:param name="wniosek" value="${w.idWniosku}"/>Anuluj</stripes:link></c:if></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
