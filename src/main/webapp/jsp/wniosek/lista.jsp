<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wnioski">
<stripes:layout-component name="tresc">
<c:set var="p" value="${actionBean.parametry}"/>
<stripes:form beanclass="pl.ixranix.pomost.action.wnioski.ListaWnioskowActionBean">
<stripes:hidden name="parametry.osoba"/><stripes:hidden name="parametry.podmiot"/>
<p>Typ <stripes:select name="parametry.typ"><stripes:option value="">wszystkie</stripes:option><stripes:options-enumeration enum="pl.ixranix.pomost.orm.Wniosek$TypWniosku" label="opis"/></stripes:select>
 Status <stripes:select name="parametry.status"><stripes:option value="">wszystkie</stripes:option><stripes:options-enumeration enum="pl.ixranix.pomost.orm.Wniosek$StatusRozszerzony"/></stripes:select>
 Archiwum <stripes:select name="parametry.archiwum"><stripes:option value="">wszystkie</stripes:option><stripes:options-enumeration enum="pl.ixranix.pomost.util.Archiwum"/></stripes:select>
 Data od <stripes:text name="parametry.dataOd" size="10"/> do <stripes:text name="parametry.dataDo" size="10"/>
 <stripes:submit name="lista" value="Szukaj"/></p>
</stripes:form>
<p>Znaleziono wniosków: ${actionBean.liczbaWszystkich}</p>
<table>
<tr><th>Numer</th><th>Data</th><th>Typ</th><th>Osoba</th><th>Status</th><th></th></tr>
<c:forEach items="${actionBean.wnioski}" var="w">
<tr><td><stripes:link beanclass="pl.ixranix.pomost.action.wnioski.WniosekDispatchActionBean" event="pokaz"><stripes:param name="wniosek" value="${w.idWniosku}"/><c:out value="${w.nrWniosku}" default="(bez numeru)"/></stripes:link></td>
<td><fmt:formatDate value="${w.data}" pattern="yyyy-MM-dd"/></td><td><c:out value="${w.typ.opis}"/></td><td><c:out value="${w.osobaByIdOsoby.nazwiskoImie}"/></td><td><c:out value="${w.status}"/></td>
<td><stripes:link beanclass="pl.ixranix.pomost.action.wnioski.ZatwierdzanieWnioskuActionBean" event="zatwierdz"><stripes:param name="wniosek" value="${w.idWniosku}"/><stripes:param name="zrodlo" value="LISTA"/>Zatwierdź</stripes:link>
 <stripes:link beanclass="pl.ixranix.pomost.action.wnioski.ZatwierdzanieWnioskuActionBean" event="odtwierdz"><stripes:param name="wniosek" value="${w.idWniosku}"/><stripes:param name="zrodlo" value="LISTA"/>Cofnij zatwierdzenie</stripes:link></td></tr>
</c:forEach>
</table>
<c:if test="${empty actionBean.wnioski}"><p>Brak wniosków.</p></c:if>
<c:if test="${not empty p.osoba}">
<stripes:form beanclass="pl.ixranix.pomost.action.wnioski.WniosekActionBean">
<stripes:hidden name="osoba" value="${p.osoba.idOsoby}"/>
<p>Nowy wniosek: <stripes:select name="wniosek.typ"><stripes:options-enumeration enum="pl.ixranix.pomost.orm.Wniosek$TypWniosku" label="opis"/></stripes:select>
 <stripes:submit name="nowy" value="Dodaj"/></p>
</stripes:form>
</c:if>
</stripes:layout-component>
</stripes:layout-render>
