package base

import androidx.appcompat.app.AppCompatActivity

/** An activity showing layout [layoutId], whose screens the navigator puts in its ContainerHost.containerId. */
abstract class BaseActivity(layoutId: Int) : AppCompatActivity(layoutId), ContainerHost
