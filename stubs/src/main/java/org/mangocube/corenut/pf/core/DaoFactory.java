/* Stand-in for the outside service framework (org.mangocube), which no registry serves. */
package org.mangocube.corenut.pf.core;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.builder.xml.XMLMapperBuilder;
import org.apache.ibatis.datasource.pooled.PooledDataSource;
import org.apache.ibatis.io.Resources;
import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory;
import org.mangocube.corenut.pf.core.annotation.DaoConfig;
import org.mangocube.corenut.pf.core.annotation.Delete;
import org.mangocube.corenut.pf.core.annotation.Insert;
import org.mangocube.corenut.pf.core.annotation.Parameter;
import org.mangocube.corenut.pf.core.annotation.Select;
import org.mangocube.corenut.pf.core.annotation.Update;

/**
 * Creates DAOs whose methods run the statements of their @DaoConfig resource, handed on to MyBatis
 * over a pooled data source on the given JDBC URL.
 */
public class DaoFactory {

    private final Configuration configuration;

    private final SqlSessionFactory sessionFactory;

    public DaoFactory(String jdbcUrl) {
        PooledDataSource dataSource = new PooledDataSource("org.h2.Driver", jdbcUrl, "sa", "");
        configuration = new Configuration(new Environment("policy", new JdbcTransactionFactory(), dataSource));
        configuration.setMapUnderscoreToCamelCase(true);
        sessionFactory = new SqlSessionFactoryBuilder().build(configuration);
    }

    public synchronized <T extends DataAccessObject> T create(Class<T> daoClass) {
        String resource = daoClass.getAnnotation(DaoConfig.class).resource();
        if (!configuration.isResourceLoaded(resource)) {
            try (InputStream in = Resources.getResourceAsStream(resource)) {
                new XMLMapperBuilder(in, configuration, resource, configuration.getSqlFragments()).parse();
            } catch (IOException e) {
                throw new IllegalArgumentException("cannot read " + resource, e);
            }
        }
        InvocationHandler handler = (proxy, method, args) -> {
            try (SqlSession session = sessionFactory.openSession(true)) {
                return run(session, daoClass.getName() + "." + method.getName(), method, parameters(method, args));
            } catch (RuntimeException e) {
                if (Arrays.asList(method.getExceptionTypes()).contains(DaoException.class)) {
                    throw new DaoException(e);
                }
                throw e;
            }
        };
        return daoClass.cast(Proxy.newProxyInstance(daoClass.getClassLoader(), new Class<?>[] { daoClass }, handler));
    }

    private static Map<String, Object> parameters(Method method, Object[] args) {
        Map<String, Object> parameters = new HashMap<>();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Parameter) {
                    parameters.put(((Parameter) annotation).name(), args[i]);
                }
            }
        }
        return parameters;
    }

    private static Object run(SqlSession session, String statement, Method method, Map<String, Object> parameters) {
        if (method.isAnnotationPresent(Select.class)) {
            return List.class.isAssignableFrom(method.getReturnType()) ? session.selectList(statement, parameters)
                : session.selectOne(statement, parameters);
        }
        if (method.isAnnotationPresent(Insert.class)) {
            session.insert(statement, parameters);
        } else if (method.isAnnotationPresent(Update.class)) {
            session.update(statement, parameters);
        } else if (method.isAnnotationPresent(Delete.class)) {
            session.delete(statement, parameters);
        }
        return null;
    }
}
