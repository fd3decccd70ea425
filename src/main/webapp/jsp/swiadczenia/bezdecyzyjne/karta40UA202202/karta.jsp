<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Świadczenie 40 zł dla obywateli Ukrainy">
<stripes:layout-component name="tresc">
<c:set var="s" value="${actionBean.swiadczenie}"/>
<p>Wniosek <c:out value="${actionBean.wniosek.nrWniosku}"/> z dnia <fmt:formatDate value="${actionBean.wniosek.data}" pattern="dd.MM.yyyy"/></p>
<%@ include file="/jsp/swiadczenia/dane.jspf" %>
<h3>Dni przyznania</h3>
<table>
<tr><th>Miesiąc</th><th>Dni</th><th>Stawka</th></tr>
<c:forEach items="${actionBean.planyRealizacji()}" var="p">
<tr><td><c:out value="${actionBean.miesiac(p)}"/></td><td><c:forEach items="${p.maska.dniMiesiaca}" var="d">${d.value} </c:forEach></td><td>${p.wartosc}</td></tr>
</c:forEach>
</table>
<p><stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne.KartaZWnioskuUA20220240ActionBean" event="formularz"><stripes:param name="swiadczenie" value="${s.idSwiadczenia}"/>Edytuj</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.decyzje.EdycjaWzorcaDecyzjiActionBean" event="edytuj"><stripes:param name="decyzja" value="${actionBean.decyzja.idDecyzji}"/>Wzorzec przyznania</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.wnioski.ukr202202.ListaKartZWniosku40ActionBean" event="lista"><stripes:param name="wniosek" value="${actionBean.wniosek.idWniosku}"/>Lista kart z wniosku</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
