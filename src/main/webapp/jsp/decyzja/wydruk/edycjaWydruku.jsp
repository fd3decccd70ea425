<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wydruk do edycji">
<stripes:layout-component name="tresc">
<p>Decyzja: <c:out value="${actionBean.decyzja.urzNr}"/>, szablon: <c:out value="${actionBean.szablon.nazwa}"/></p>
<p><textarea name="wydruk" cols="100" rows="30"><c:out value="${actionBean.wydruk}"/></textarea></p>
<p><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.WydrukZleceniaActionBean" event="drukujWybranymSzablonem"><stripes:param name="decyzja" value="${actionBean.decyzja.idDecyzji}"/><stripes:param name="szablon" value="${actionBean.szablon.id}"/>Drukuj bez zmian</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean" event="pokaz"><stripes:param name="decyzja" value="${actionBean.decyzja.idDecyzji}"/>Powrót do decyzji</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
