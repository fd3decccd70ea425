<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Płatnik - raport ZUS RCA (KEDU 5.5)">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.integracja.platnik.kedu_5_5.PlatnikActionBean">
<table>
<tr><th>NIP płatnika</th><td><stripes:text name="parametry.danePlatnika.nip"/></td></tr>
<tr><th>REGON płatnika</th><td><stripes:text name="parametry.danePlatnika.regon"/></td></tr>
<tr><th>Nazwa skrócona płatnika</th><td><stripes:text name="parametry.danePlatnika.nazwaSkrocona" size="31"/></td></tr>
<tr><th>Numer raportu RCA</th><td><stripes:text name="parametry.numerRaportuRCA" size="4"/></td></tr>
<tr><th>Raport za rok / miesiąc</th><td><stripes:text name="parametry.rokRCA" size="4"/> / <stripes:select name="parametry.miesiacRCA"><stripes:options-enumeration enum="java.time.Month"/></stripes:select></td></tr>
<tr><th>Poziom</th><td><c:forEach items="${actionBean.poziomy()}" var="p"><stripes:checkbox name="parametry.poziom" value="${p}"/> <c:out value="${p.opis}"/> </c:forEach><stripes:errors field="parametry.poziom"/></td></tr>
<tr><th>Ubezpieczenie</th><td><c:forEach items="${actionBean.ubezpieczenia()}" var="u"><stripes:checkbox name="parametry.ubezpieczenie" value="${u}"/> <c:out value="${u.opis}"/> </c:forEach><stripes:errors field="parametry.ubezpieczenie"/></td></tr>
<tr><th>Wypłacone w okresie</th><td><stripes:checkbox name="pominW"/> pomiń; od <stripes:text name="parametry.wOkresieOd" size="10"/> do <stripes:text name="parametry.wOkresieDo" size="10"/><stripes:errors field="parametry.wOkresieDo"/></td></tr>
<tr><th>Wypłacone za okres</th><td><stripes:checkbox name="pominZa"/> pomiń; od <stripes:text name="parametry.zaOkresOd" size="10"/> do <stripes:text name="parametry.zaOkresDo" size="10"/><stripes:errors field="parametry.zaOkresDo"/></td></tr>
</table>
<p><stripes:submit name="generuj" value="Generuj"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
