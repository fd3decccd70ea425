<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Należność">
<stripes:layout-component name="tresc">
<c:set var="n" value="${actionBean.naleznosc}"/>
<table>
<tr><th>Osoba</th><td><c:out value="${n.osoba.imie} ${n.osoba.nazwisko}"/></td></tr>
<tr><th>Rodzaj</th><td><c:out value="${n.rodzajEnum}"/></td></tr>
<tr><th>Spłata</th><td><c:out value="${n.typ == '1' ? 'potrącana z list wypłat' : 'w kasie'}"/></td></tr>
<tr><th>Data rejestracji</th><td><fmt:formatDate value="${n.dataRejestracji}" pattern="dd.MM.yyyy"/></td></tr>
<tr><th>Kwota należności</th><td>${n.kwotaNaleznosci}</td></tr>
<tr><th>Kwota odsetek</th><td>${n.kwotaOdsetek}</td></tr>
<tr><th>Zaplanowane spłaty</th><td>${n.zaplanowane}</td></tr>
<tr><th>Spłacono</th><td>${n.splacone}</td></tr>
<tr><th>Opis</th><td><c:out value="${n.opis}"/></td></tr>
</table>
<h3>Spłaty</h3>
<table>
<tr><th>Planowana data</th><th>Data realizacji</th><th>Z wypłaty za</th><th>Spłata centralna</th><th>Spłata własna</th><th>Odsetki</th><th>Koszty upomnienia</th></tr>
<c:forEach items="${n.pozycjeNaleznosci}" var="p">
<tr><td><fmt:formatDate value="${p.planowanaDataRealizacji}" pattern="dd.MM.yyyy"/></td><td><fmt:formatDate value="${p.faktycznaDataRealizacji}" pattern="dd.MM.yyyy"/></td>
<td><fmt:formatDate value="${p.harmonogram.dataRealizacji}" pattern="dd.MM.yyyy"/></td>
<td>${p.kwotaZwrotu}</td><td>${p.kwotaZwrotuWlasna}</td><td>${p.kwotaOdsetek}</td><td>${p.kwotaKosztowUpomnienia}</td></tr>
</c:forEach>
</table>
<c:if test="${empty n.pozycjeNaleznosci}"><p>Należność nie ma spłat.</p></c:if>
<p><stripes:link beanclass="pl.ixranix.pomost.action.naleznosci.ZaplanujSplatyZListyActionBean" event="formularz"><stripes:param name="naleznosc" value="${n.id}"/>Zaplanuj spłaty z wypłat</stripes:link>
| <a href="${pageContext.request.contextPath}/listaNaleznosci.do?reqCode=prepareListaNaleznosciOsoby">Należności klienta</a></p>
</stripes:layout-component>
</stripes:layout-render>
